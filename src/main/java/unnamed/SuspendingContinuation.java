/*
 * Holds resumption state for a SuspendBlock. invokeSuspend records the resumed value, flags label,
 * then re-enters the owner's run with this object so it continues from label.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {
    public int label;

    public SavedState savedState;

    public Object result;

    public final SuspendBlock owner;

    public SuspendingContinuation(SuspendBlock suspendBlock, ContinuationImpl completion) {
        super(completion);
        this.owner = suspendBlock;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the label to mark the continuation as resumed.
        label |= Integer.MIN_VALUE;
        return owner.run(this);
    }
}
