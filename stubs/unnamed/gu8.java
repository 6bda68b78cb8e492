// Stand-in for ML Kit barcode-scanning / vision-common (renamed, minified): only the members the fragments call.
package unnamed;

public final class gu8 {
    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
