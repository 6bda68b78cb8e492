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

    // For DispatchRunnable (kind 8): DisposableHelper.replace.
    /** Puts disposable into field without disposing the old one; a field already disposed disposes the new one. */
    public static boolean replace(AtomicReference field, Disposable disposable) {
        while (true) {
            Object current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }
}
