// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.AudioPlaylist;

/** A call that the audio module runs on the main thread. */
public class PlaylistModuleAction implements NoArgFunction {
    public final AudioPlaylist playlist;
    public final AudioPlaybackModule module;
    public final int kind;

    public PlaylistModuleAction(AudioPlaylist playlist, AudioPlaybackModule module, int kind) {
        this.playlist = playlist;
        this.module = module;
        this.kind = kind;
    }

    public PlaylistModuleAction(AudioPlaybackModule module, AudioPlaylist playlist, int kind) {
        this(playlist, module, kind);
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
