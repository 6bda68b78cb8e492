/*
 * Closes an input stream and logs any IOException as a warning instead of propagating it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class IoUtils {
    public static final Logger LOGGER = Logger.getLogger(IoUtils.class.getName());

    public static void closeQuietly(InputStream inputStream) {
        // Null is accepted and ignored, so callers can pass a stream that was never opened.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (IOException e) {
                try {
                    // Never taken; keeps the IOException catch below valid for the compiler.
                    if (false) {
                        throw (IOException) null;
                    }
                    LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", (Throwable) e);
                } catch (IOException exception) {
                    // Not reached in practice, since nothing in the try block throws IOException.
                    throw new AssertionError(exception);
                }
            }
        }
    }
}
