// Stand-in for RxJava 2 (the downstream observer of an operator, renamed): only the members the fragments call.
package unnamed;

public interface DownstreamObserver {
    void onSubscribe(Disposable disposable);

    void onError(Throwable error);

    void onComplete();
}
