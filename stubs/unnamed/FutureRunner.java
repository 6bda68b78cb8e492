// Stand-in for androidx.camera (a helper that runs work on an executor, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public final class FutureRunner {
    private FutureRunner() {
    }

    public static FutureResult runOn(Executor executor, Runnable runnable) {
        throw new UnsupportedOperationException();
    }
}
