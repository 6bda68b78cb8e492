// Stand-in for androidx.media3 (Player.Commands, renamed): only the members the fragments call.
package unnamed;

public class PlayerCommandSet {
}
