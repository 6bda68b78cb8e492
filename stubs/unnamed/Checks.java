// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed, name before value), Google Play services
// basement (Preconditions, renamed) and androidx.media3 (Assertions, renamed): only the members the fragments call.
package unnamed;

public abstract class Checks {
    public static void checkNotNullParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Returns the reference, or throws NullPointerException when it is null. */
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    /** Throws when a non-null parameter is null. */
    public static void requireParam(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws when a value that must not be null is null. */
    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean equalOrBothNull(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }

    // For DispatchRunnable: Preconditions.checkNotNull.
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    // For DispatchTask kind 0: checkState without a message.
    public static void require(boolean state) {
        if (!state) throw new IllegalStateException();
    }
}
