// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed and minified, name before value): only the members the fragments call.
package unnamed;

public class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** checkNotNullParameter. */
    public static void g(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** checkNotNullExpressionValue. */
    public static void f(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** checkNotNull. */
    public static void d(Object value) {
        checkNotNull(value);
    }

    /** areEqual. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
