// Stand-in for RxJava 2 (an operator's observer that holds a second Observable, renamed): only the members the fragments call.
package unnamed;

public class ObserverWrapper implements Observer, Disposable {
    public final Observer downstream;
    public final Observable other;
    public final int kind;
    public Disposable upstream;
    public volatile boolean disposed;

    public ObserverWrapper(Observer downstream, Observable other, int kind) {
        this.downstream = downstream;
        this.other = other;
        this.kind = kind;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
    }

    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        disposed = true;
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
