// Stand-in for Google Play services basement (Preconditions, renamed): only the members the fragments call.
package unnamed;

public final class Checks {
    private Checks() {}

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
