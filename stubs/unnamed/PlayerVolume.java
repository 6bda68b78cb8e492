// Stand-in for expo-audio (a renamed volume helper): only the members the fragments call.
package unnamed;

import expo.modules.audio.BaseAudioPlayer;

public final class PlayerVolume {
    private PlayerVolume() {
    }

    public static void applyVolume(BaseAudioPlayer player, float volume) {
        throw new UnsupportedOperationException();
    }
}
