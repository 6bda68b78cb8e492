// Stand-in for expo-audio (expo.modules.audio): only the members the fragments call.
package expo.modules.audio;

public class AudioRecorder {
    /** Whether recording goes on in the background. */
    public boolean z0;
}
