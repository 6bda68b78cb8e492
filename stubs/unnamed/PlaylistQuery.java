// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.AudioPlaylist;

/** A call that the audio module runs on the main thread. */
public class PlaylistQuery implements NoArgFunction {
    public final AudioPlaylist playlist;
    public final int kind;

    public PlaylistQuery(AudioPlaylist playlist, int kind) {
        this.playlist = playlist;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
