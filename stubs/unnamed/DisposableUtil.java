// Stand-in for RxJava 2 (internal DisposableHelper, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class DisposableUtil {
    private static final Object DISPOSED = new Object();

    public static boolean dispose(AtomicReference field) {
        Object current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current instanceof Disposable) {
            ((Disposable) current).dispose();
        }
        return true;
    }

    public static boolean setOnce(AtomicReference field, Disposable disposable) {
        if (!field.compareAndSet(null, disposable)) {
            disposable.dispose();
            return false;
        }
        return true;
    }
}
