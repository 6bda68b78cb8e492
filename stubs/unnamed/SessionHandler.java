// Stand-in for androidx.media3 session (a session task, renamed): only the members the fragments call.
package unnamed;

public class SessionHandler {
}
