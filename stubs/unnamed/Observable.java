// Stand-in for RxJava 2 (io.reactivex.Observable, renamed): only the members the fragments call.
package unnamed;

public abstract class Observable implements ObservableSource {
    @Override
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    public void subscribeActual(Observer observer) {
        subscribeActual((ObserverInterface) observer);
    }

    public void subscribeActual(ObserverInterface observer) {
        throw new UnsupportedOperationException();
    }
}
