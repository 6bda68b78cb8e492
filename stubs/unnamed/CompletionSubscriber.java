// Stand-in for RxJava 2 (CompletableObserver, renamed): only the members the fragments call.
package unnamed;

public interface CompletionSubscriber {
    void onSubscribe(Disposable disposable);

    void onComplete();

    void onError(Throwable error);
}
