// Stand-in for androidx.media3 (common, a renamed Log): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
