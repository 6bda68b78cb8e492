// Stand-in for androidx.media3 session (PlayerWrapper, renamed): only the members the fragments call.
package unnamed;

public class PlayerWrapper {
    public PlayerCommandSet availableCommands = new PlayerCommandSet();

    public PlayerCommandSet getAvailableCommands() {
        return availableCommands;
    }
}
