// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

import unnamed.LockScreenPlayer;

public class AudioPlaylist extends BaseAudioPlayer implements LockScreenPlayer {
    @Override
    public void updateLockScreen(boolean flag, Metadata metadata, AudioLockScreenOptions options) {
    }

    public void b(Metadata metadata) {
    }
}
