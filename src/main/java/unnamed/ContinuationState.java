/*
 * Suspend frame that stores the resumed result and re-enters SuspendFunctions.execute with itself.
 */
package unnamed;

public final class ContinuationState extends CoroutineFrame {
    public Object result;
    public int label;

    public ContinuationState(FrameContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, this);
    }
}
