// Stand-in for androidx.concurrent (futures, a renamed CallbackToFutureAdapter.Completer): only the members the fragments call.
package unnamed;

/** Completes a future. (An interface since SwitchedCallback implements it.) */
public interface Emitter {
    // For SwitchTask opcode 10: completes with a value, or fails.
    default void emit(Object value) {
        throw new UnsupportedOperationException();
    }

    default void fail(Throwable error) {
        throw new UnsupportedOperationException();
    }

    // For DispatchRunnable3 case 17: CameraX's surface-not-in-use listener (onSurfaceNotInUse),
    // which R8 merged into SwitchedCallback, is called as complete().
    default void complete() {
        throw new UnsupportedOperationException();
    }
}
