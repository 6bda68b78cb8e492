// Stand-in for kotlin-stdlib (kotlin.io.CloseableKt, renamed): only the members the fragments call.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtils {
    /** Closes the resource; with a cause, an error while closing is added to it as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
