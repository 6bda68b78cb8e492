// Stand-in for androidx.media3 session (PlayerWrapper, renamed): only the members the fragments call.
package unnamed;

/** The session's player as the session sees it. */
public interface PlayerWrapper {
    PlayerCommandSet getAvailableCommands();
}
