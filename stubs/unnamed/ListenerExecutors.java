// Stand-in for Play services tasks' TaskExecutors (renamed): only the members the app calls.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ListenerExecutors {
    private ListenerExecutors() {
    }

    /** Runs listeners on the main thread. */
    public static final Executor defaultExecutor = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
}
