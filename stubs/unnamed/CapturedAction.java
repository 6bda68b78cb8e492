// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.AudioPlaylist;
import expo.modules.audio.AudioSource;

/** A call that the audio module runs on the main thread. */
public class CapturedAction implements NoArgFunction {
    public final int kind;
    public final AudioPlaylist playlist;
    public final AudioSource source;
    public final boolean flag;

    public CapturedAction(int kind, AudioPlaylist playlist, AudioSource source, boolean flag) {
        this.kind = kind;
        this.playlist = playlist;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException();
    }
}
