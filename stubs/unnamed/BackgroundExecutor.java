// Stand-in for ML Kit common (the background executor, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    private BackgroundExecutor() {
    }

    public static final Executor INSTANCE = Executors.newSingleThreadExecutor();
}
