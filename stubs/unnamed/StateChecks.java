// Stand-in for Guava (Preconditions.checkState, renamed): only the members the fragments call.
package unnamed;

public class StateChecks {
    // For MultiplexedDelegate.
    public static void check(String message, boolean expression) {
        checkState(message, expression);
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
