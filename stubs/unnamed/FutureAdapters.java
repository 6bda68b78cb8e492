// Stand-in for androidx.concurrent (CallbackToFutureAdapter.getFuture, renamed): only the members the fragments call.
package unnamed;

public final class FutureAdapters {
    private FutureAdapters() {
    }

    public static FutureResult create(Object resolver) {
        throw new UnsupportedOperationException();
    }
}
