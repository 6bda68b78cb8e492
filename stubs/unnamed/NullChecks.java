// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed): only the members the fragments call.
package unnamed;

public class NullChecks {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            // Intrinsics uses the given message as is, whereas this adds " must not be null" to
            // it.
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static void checkParameterNotNull(String name, Object value) {
        if (value == null) {
            // Intrinsics' message also names the calling class and method.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkParam(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkNotNullParameter(String name, Object value) {
        checkParameter(name, value);
    }

    public static void checkValue(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        checkExpressionNotNull(expression, value);
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
