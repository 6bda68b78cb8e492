// Stand-in for ML Kit common (a message type of its logging protos, minified): only the members the fragments call.
package unnamed;

import android.util.Log;

public class Logger3 {

    // For SwitchTask (media3 Log's error and warn forms).
    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    // For DispatchRunnable3: media3's Log (renamed) also has this name.
    public static final Object LOCK = new Object();

    public static String appendThrowableString(String message, Throwable throwable) {
        return throwable == null ? message : message + "\n  " + Log.getStackTraceString(throwable).trim().replace("\n", "\n  ");
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
