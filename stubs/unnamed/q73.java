// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed): only the members the fragments call.
package unnamed;

public final class q73 {
    /** checkNotNullParameter. */
    public static void g(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
