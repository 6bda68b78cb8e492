// Stand-in for androidx.concurrent (CallbackToFutureAdapter, minified): only the members the fragments call.
package unnamed;

public final class sz7 {
    private sz7() {
    }

    /** getFuture. */
    public static hp3 a(AsyncTransform resolver) {
        throw new UnsupportedOperationException();
    }
}
