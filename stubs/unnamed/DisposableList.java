// Stand-in for RxJava 2 (internal ListCompositeDisposable, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DisposableList implements Disposable {
    public final int kind;
    private final List<Disposable> items = new ArrayList<>();
    private volatile boolean disposed;

    public DisposableList(int kind) {
        this.kind = kind;
    }

    /**
     * Null is added here; RxJava throws NullPointerException.
     */
    public boolean add(Disposable disposable) {
        synchronized (this) {
            if (!disposed) {
                items.add(disposable);
                return true;
            }
        }
        disposable.dispose();
        return false;
    }

    @Override
    public void dispose() {
        List<Disposable> copy;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            copy = new ArrayList<>(items);
            items.clear();
        }
        // A throw here skips the rest; RxJava disposes all first.
        for (Disposable disposable : copy) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
