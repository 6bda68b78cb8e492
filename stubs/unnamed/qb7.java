// Stand-in for Guava (Futures, minified): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public final class qb7 {
    private qb7() {
    }

    /** immediateFuture. */
    public static hp3 d(Object value) {
        throw new UnsupportedOperationException();
    }

    /** nonCancellationPropagating. */
    public static hp3 e(hp3 future) {
        throw new UnsupportedOperationException();
    }

    /** addCallback. */
    public static void a(hp3 future, yi2 callback, Executor executor) {
        throw new UnsupportedOperationException();
    }

    // For PreviewStreamController.
    /** transformAsync. */
    public static zi2 g(hp3 future, fc1 function, Executor executor) {
        throw new UnsupportedOperationException();
    }
}
