// Stand-in for RxJava 2 (ObservableAmb's AmbInnerObserver, renamed): only the members the fragments call.
package unnamed;

public class InnerObserver implements Observer, Disposable {
    public final CombineObserver parent;
    public final int index;
    public final Observer downstream;
    public Disposable upstream;

    public InnerObserver(CombineObserver parent, int index, Observer downstream) {
        this.parent = parent;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.upstream = disposable;
    }

    @Override
    public void onNext(Object value) {
        // A losing signal is only dropped here; RxJava's AmbInnerObserver disposes its upstream
        // and reports a losing error to RxJavaPlugins.onError.
        if (parent.win(index)) {
            downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (parent.win(index)) {
            downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        if (parent.win(index)) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream != null && upstream.isDisposed();
    }
}
