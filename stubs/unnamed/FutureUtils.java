// Stand-in for Guava (Futures.getDone, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static Object getDone(Future future) throws ExecutionException {
        return FutureValues.getDone(future);
    }
}
