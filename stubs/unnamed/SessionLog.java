// Stand-in for androidx.media3 (session, renamed classes that RunnableTask and DispatchTask name): only the members the fragments call.
package unnamed;

/** The session library's log. */
public final class SessionLog {
    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        android.util.Log.w(tag, message, cause);
    }
}
