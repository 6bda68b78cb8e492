// Stand-in for RxJava 2 (internal EmptyDisposable, renamed): only the members the fragments call.
package unnamed;

public enum EmptyDisposable implements Disposable {
    INSTANCE;

    public static void error(Throwable error, Observer observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    public static void complete(Observer observer) {
        observer.onSubscribe(INSTANCE);
        observer.onComplete();
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return this == INSTANCE;
    }
}
