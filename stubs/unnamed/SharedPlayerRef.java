// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

/** A shared reference to a player. */
public class SharedPlayerRef {
    public Object player;

    public Object getPlayer() {
        return player;
    }
}
