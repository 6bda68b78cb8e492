// Stand-in for a renamed library logger (priority, error, message): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class PriorityLog {
    private PriorityLog() {
    }

    public static void log(int priority, Throwable error, String message) {
        Log.println(priority, "PriorityLog", message + '\n' + Log.getStackTraceString(error));
    }
}
