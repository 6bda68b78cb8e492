// Stand-in for Play services tasks (TaskExecutors, renamed): only the members the fragments call.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {
    }

    /** Runs on the main thread. */
    public static final Executor CALLBACK_EXECUTOR = command -> new Handler(Looper.getMainLooper()).post(command);
}
