// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

import unnamed.LockScreenPlayer;

public class AudioPlaylist extends BaseAudioPlayer implements LockScreenPlayer {
    @Override
    public void updateLockScreen(boolean flag, Metadata metadata, AudioLockScreenOptions options) {
    }

    public void b(Metadata metadata) {
    }

    // For SwitchFunction1: minified members.
    public Object X;
    public Object p0;
    public java.util.List<Object> C0;
    public unnamed.PlaylistState state;

    public unnamed.PlaylistState w0() {
        return state;
    }
}
