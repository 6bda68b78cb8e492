// Stand-in for expo-audio (renamed classes of expo.modules.audio): only the members the fragments call.
package unnamed;

import android.net.Uri;

import expo.modules.audio.AudioRecorder;
import expo.modules.audio.InterruptionMode;
import expo.modules.kotlin.AppContext;

import java.util.HashMap;
import java.util.Map;

/** The audio module: session settings, recorders and calls run on the main thread. */
public class AudioPlaybackModule {
    public AppContext appContext;
    public InterruptionMode interruptionMode;
    public boolean playInBackground;
    public boolean playsInSilentMode;
    public boolean allowsBackgroundRecording;
    public boolean audioEnabled;
    public final Map<String, AudioRecorder> recorders = new HashMap<>();

    public AppContext getContext() {
        return appContext;
    }

    public void onDeactivated() {
    }

    public boolean hasAudioFocus() {
        return false;
    }

    public Object runOnMainThread(NoArgFunction block) {
        return block.invoke();
    }

    public Uri resolveLocalUri(String uri) {
        throw new UnsupportedOperationException();
    }

    public static boolean isLocalUri(Uri uri) {
        return false;
    }

    public static void applyEarpieceRouting(AudioPlaybackModule module, boolean throughEarpiece) {
    }

    /** The audio focus mode an interruption mode asks for. */
    public static Object focusModeFor(InterruptionMode mode) {
        return null;
    }
}
