// Stand-in for RxJava 2 (an operator's relay observer, renamed): only the members the fragments call.
package unnamed;

public class ObserverAdapter implements Observer {
    public final Object parent;
    public final SequentialDisposable serial;
    public final Observer downstream;

    public ObserverAdapter(Object parent, SequentialDisposable serial, Observer downstream) {
        this.parent = parent;
        this.serial = serial;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        serial.update(disposable);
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
}
