// Stand-in for androidx.camera (camera-core Logger, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class CaptureLog {
    private CaptureLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
