// Stand-in for a renamed library argument check: only the members the fragments call.
package unnamed;

public final class qa2 {
    private qa2() {
    }

    /** checkNotNull for an enum-like int. */
    public static void n(int value, String name) {
        if (value == 0) {
            throw new NullPointerException(name);
        }
    }
}
