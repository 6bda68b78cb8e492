// Stand-in for RxJava 2 (internal SequentialDisposable, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class SequentialDisposable extends AtomicReference implements Disposable {
    public boolean update(Disposable next) {
        Object previous = getAndSet(next);
        if (previous instanceof Disposable) {
            ((Disposable) previous).dispose();
        }
        // Always true here; RxJava returns false and disposes next once this has been disposed.
        return true;
    }

    @Override
    public void dispose() {
        Object current = get();
        if (current instanceof Disposable) {
            ((Disposable) current).dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        Object current = get();
        return current instanceof Disposable && ((Disposable) current).isDisposed();
    }
}
