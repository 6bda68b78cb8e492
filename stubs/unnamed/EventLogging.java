// Stand-in for Firebase datatransport (Logging, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class EventLogging {
    private EventLogging() {
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
