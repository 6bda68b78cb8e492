// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

/** A call that the audio module runs on the main thread. */
public class InterruptionModeUpdate implements NoArgFunction {
    public final AudioPlaybackModule module;
    public final int kind;

    public InterruptionModeUpdate(AudioPlaybackModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
