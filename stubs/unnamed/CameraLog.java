// Stand-in for androidx.camera (Logger, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    // For SwitchedCallback.
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
