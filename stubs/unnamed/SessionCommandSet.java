// Stand-in for androidx.media3 session (SessionCommands, renamed): only the members the fragments call.
package unnamed;

public class SessionCommandSet {
}
