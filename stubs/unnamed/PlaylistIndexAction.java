// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.AudioPlaylist;

/** A call that the audio module runs on the main thread. */
public class PlaylistIndexAction implements NoArgFunction {
    public final AudioPlaylist playlist;
    public final int index;
    public final int kind;

    public PlaylistIndexAction(AudioPlaylist playlist, int index, int kind) {
        this.playlist = playlist;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
