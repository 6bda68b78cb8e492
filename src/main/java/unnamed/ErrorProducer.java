/*
 * Emits no items: each subscriber receives an empty disposable and then, at once, the stored
 * error, so every subscription fails the same way.
 */
package unnamed;

public final class ErrorProducer extends Observable {
    public final ErrorValue error;

    public ErrorProducer(ErrorValue error) {
        this.error = error;
    }

    @Override
    public void subscribeActual(ObserverInterface observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onError(this.error);
    }
}
