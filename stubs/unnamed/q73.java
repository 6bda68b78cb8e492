// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, minified, name before value): only the members the fragments call.
package unnamed;

public abstract class q73 {
    /** checkNotNullParameter. */
    public static void g(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** checkNotNullExpressionValue. */
    public static void f(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** checkNotNull (for MultiRoleAdapter). */
    public static void d(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
