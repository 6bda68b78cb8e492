// Stand-in for ML Kit common (the shared logging executor, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class LoggingExecutor {
    private LoggingExecutor() {
    }

    public static final Executor INSTANCE = Executors.newSingleThreadExecutor();
}
