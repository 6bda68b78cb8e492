// Stand-in for Fresco (FLog, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public class LogSink {
    public static void log(int level, String tag, String message, Throwable error) {
        Log.println(level, tag, message + '\n' + Log.getStackTraceString(error));
    }
}
