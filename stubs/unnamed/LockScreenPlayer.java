// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import expo.modules.audio.AudioLockScreenOptions;
import expo.modules.audio.Metadata;

/** A player that shows its state on the lock screen. */
public interface LockScreenPlayer {
    void updateLockScreen(boolean flag, Metadata metadata, AudioLockScreenOptions options);
}
