// Stand-in for androidx.concurrent (CallbackToFutureAdapter.Completer, renamed): only the members the fragments call.
package unnamed;

/** Completes a future once, with a value or an error. */
public class FutureCompleter {
    public Object value;
    public Throwable error;
    public boolean done;

    public synchronized boolean set(Object value) {
        if (done) return false;
        this.value = value;
        return done = true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done) return false;
        this.error = error;
        return done = true;
    }
}
