// Stand-in for kotlin-stdlib (a renamed data-class hash step): only the members the fragments call.
package unnamed;

public final class HashHelpers {
    private HashHelpers() {
    }

    /** (hash + value) * multiplier: one step of a chained hash. */
    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
