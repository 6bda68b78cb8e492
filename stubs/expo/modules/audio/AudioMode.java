// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

/** Record of the audio session settings. */
public class AudioMode {
    public boolean shouldPlayInBackground;
    public InterruptionMode interruptionMode;
    public boolean playsInSilentMode;
    public Boolean shouldRouteThroughEarpiece;
    public boolean allowsBackgroundRecording;

    public boolean getShouldPlayInBackground() {
        return shouldPlayInBackground;
    }

    public InterruptionMode getInterruptionMode() {
        return interruptionMode;
    }

    public boolean getPlaysInSilentMode() {
        return playsInSilentMode;
    }

    public Boolean getShouldRouteThroughEarpiece() {
        return shouldRouteThroughEarpiece;
    }

    public boolean getAllowsBackgroundRecording() {
        return allowsBackgroundRecording;
    }
}
