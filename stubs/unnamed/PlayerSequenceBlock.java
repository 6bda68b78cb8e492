// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

/** The sequence block that yields the module's shared players. */
public class PlayerSequenceBlock extends SuspendBlock {
    public final AudioPlaybackModule module;

    public PlayerSequenceBlock(AudioPlaybackModule module, l01 completion) {
        this.module = module;
    }
}
