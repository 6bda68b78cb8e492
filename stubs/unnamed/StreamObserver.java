// Stand-in for RxJava 2 (io.reactivex.Observer, renamed): only the members the fragments call.
package unnamed;

public interface StreamObserver {
    void onSubscribe(Disposable disposable);

    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
