// Stand-in for RxJava 2 (an observer type, renamed): only the members the fragments call.
package unnamed;

public interface ObserverInterface {
    void onSubscribe(Disposable disposable);

    void onError(Throwable error);
}
