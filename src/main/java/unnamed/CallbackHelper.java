/*
 * Completes a task handle with a null result.
 */
package unnamed;

public abstract class CallbackHelper {
    /**
     * The handle must be a BaseTaskHandle, or the cast throws a ClassCastException.
     */
    public static void invokeWithNull(TaskHandle callback) {
        ((BaseTaskHandle) callback).finish(null);
    }
}
