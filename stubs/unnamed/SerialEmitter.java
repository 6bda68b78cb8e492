// Stand-in for RxJava 2 (internal HalfSerializer, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class SerialEmitter {
    public static void emitComplete(Observer downstream, AtomicInteger wip, AtomicReference errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable error = (Throwable) errors.get();
            if (error != null) {
                downstream.onError(error);
            } else {
                downstream.onComplete();
            }
        }
    }

    public static void emitError(Observer downstream, Throwable error, AtomicInteger wip, AtomicReference errors) {
        // Only the first error is kept here; RxJava's AtomicThrowable combines later errors into a
        // CompositeException until terminated.
        if (errors.compareAndSet(null, error)) {
            if (wip.getAndIncrement() == 0) {
                downstream.onError(error);
            }
        } else {
            ErrorReporter.report(error);
        }
    }
}
