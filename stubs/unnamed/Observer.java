// Stand-in for RxJava 2 (io.reactivex.Observer, renamed): only the members the fragments call.
package unnamed;

public interface Observer extends ObserverInterface {
    void onNext(Object value);

    void onComplete();
}
