// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.LoopMode;

import java.util.List;

/** A call that the audio module runs on the main thread. */
public class PlaylistCreation implements NoArgFunction {
    public final AudioPlaybackModule module;
    public final List sources;
    public final double updateInterval;
    public final LoopMode loopMode;

    public PlaylistCreation(AudioPlaybackModule module, List sources, double updateInterval, LoopMode loopMode) {
        this.module = module;
        this.sources = sources;
        this.updateInterval = updateInterval;
        this.loopMode = loopMode;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
