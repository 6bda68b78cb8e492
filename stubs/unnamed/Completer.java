// Stand-in for androidx.concurrent (CallbackToFutureAdapter.Completer, renamed): only the members the fragments call.
package unnamed;

public class Completer {
    public final ResultFuture future = new ResultFuture();

    public boolean set(Object value) {
        return future.set(value);
    }

    public boolean setException(Throwable failure) {
        return future.setException(failure);
    }
}
