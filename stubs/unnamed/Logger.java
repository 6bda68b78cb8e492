// Stand-in for protobuf-javalite (a renamed holder class that the fragment reads only to have it initialised): only the members the fragments call.
package unnamed;

/** The value of Logging.logger. */
public final class Logger {
    // For CancelAction and SwitchFunction1: the logging calls of other libraries renamed to Logger.
    public static boolean isLoggable(int level) {
        return android.util.Log.isLoggable("Logger", level);
    }

    public static boolean isLoggable(int level, String tag) {
        return android.util.Log.isLoggable(tag, level);
    }

    public static void log(String format, Object... args) {
        android.util.Log.d("Logger", String.format(format, args));
    }

    public static void info(String message) {
        android.util.Log.i("Logger", message);
    }
}
