// Stand-in for RxJava 2 (ObservableScalarXMap.ScalarDisposable, renamed): only the members the fragments call.
package unnamed;

/**
 * Each run emits again; RxJava's ScalarDisposable emits once, via atomic state.
 */
public class ScalarObserver implements Disposable, Runnable {
    public final Observer observer;
    public final Object value;
    public volatile boolean disposed;

    public ScalarObserver(Observer observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        if (!disposed) {
            observer.onNext(value);
            if (!disposed) {
                observer.onComplete();
            }
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
