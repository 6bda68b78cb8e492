/*
 * Checked exception carrying a cause; the int constructor ignores its kind, so the message comes
 * from the cause.
 */
package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(int kind, Throwable cause) {
        super(cause);
    }
}
