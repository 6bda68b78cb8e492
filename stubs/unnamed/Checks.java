// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed): only the members the fragments call.
package unnamed;

public final class Checks {
    /** areEqual: true when both are null or equal. */
    public static boolean equalOrBothNull(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
