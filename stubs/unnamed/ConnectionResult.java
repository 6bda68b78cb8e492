// Stand-in for androidx.media3 session (MediaSession.ConnectionResult, renamed): only the members the fragments call.
package unnamed;

public class ConnectionResult {
    public SessionCommandSet sessionCommands;
    public PlayerCommandSet playerCommands;
    public CommandButtonList customLayout;
    public CommandButtonList buttonPreferences;
}
