/*
 * On resumption, stores the result, sets label's top bit (Integer.MIN_VALUE), and re-enters
 * ResponseHandler2.process with the owner and this continuation.
 */
package unnamed;

public final class ResumableContinuation extends n01 {
    public final ResponseHandler2 owner;
    public int label;
    public Object result;

    public ResumableContinuation(ResponseHandler2 owner, n01 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResponseHandler2.process(this.owner, this);
    }
}
