// Stand-in for RxJava 2 (io.reactivex.disposables.Disposable, renamed): only the members the fragments call.
package unnamed;

public interface Disposable {
    void dispose();

    boolean isDisposed();
}
