// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

/** The shared base of AudioPlayer and AudioPlaylist. */
public abstract class BaseAudioPlayer {
    public boolean A0;

    public void r0() {
    }

    public void s0(Object arg) {
    }

    // For SwitchFunction1: minified fields (muted flag and stored volume) beside the methods of those names.
    public boolean r0;
    public float s0;
}
