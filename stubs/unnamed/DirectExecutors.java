// Stand-in for Glide (Executors, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutors {
    private DirectExecutors() {
    }

    /** Runs each command on the calling thread. */
    public static final Executor DIRECT = Runnable::run;
}
