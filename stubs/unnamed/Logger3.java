// Stand-in for ML Kit common (a message type of its logging protos, minified): only the members the fragments call.
package unnamed;

public class Logger3 {

    // Added for SwitchTask (media3 Log's error and warn forms).
    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }
}
