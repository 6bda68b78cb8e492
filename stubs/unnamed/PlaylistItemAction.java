// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;

/** A call that the audio module runs on the main thread. */
public class PlaylistItemAction implements NoArgFunction {
    public final AudioPlaylist playlist;
    public final AudioSource source;
    public final int index;
    public final AudioPlaybackModule module;
    public final int kind;

    public PlaylistItemAction(AudioPlaylist playlist, AudioSource source, int index) {
        this.playlist = playlist;
        this.source = source;
        this.index = index;
        this.module = null;
        this.kind = 0;
    }

    public PlaylistItemAction(AudioPlaylist playlist, int index, AudioPlaybackModule module, int kind) {
        this.playlist = playlist;
        this.source = null;
        this.index = index;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
