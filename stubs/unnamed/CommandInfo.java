// Stand-in for androidx.media3 session (SessionCommand, renamed): only the members the fragments call.
package unnamed;

public class CommandInfo {
}
