// Stand-in for firebase-components (Preconditions, renamed): only the members the fragments call.
package unnamed;

public final class lu8 {
    private lu8() {}

    /** Throws NullPointerException with the message when the reference is null. */
    public static void a(String message, Object reference) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
