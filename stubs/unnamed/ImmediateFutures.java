// Stand-in for androidx.camera (Futures.immediateFuture(null), renamed): only the members the fragments call.
package unnamed;

public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    public static final FutureResult DONE = new FutureResult() {
    };
}
