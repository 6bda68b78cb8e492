// Stand-in for Play services tasks (TaskExecutors, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunners {
    private TaskRunners() {
    }

    /** Runs listeners on the main thread. */
    public static final Executor DEFAULT = ListenerExecutors.defaultExecutor;
}
