/*
 * Serves as the continuation for a suspending operation run by a StateMachine. On each resumption,
 * invokeSuspend stores the result, sets the label's high bit, and calls StateMachine.process again
 * with this continuation, which reads both of them to pick up where it left off. It returns what
 * process returns, COROUTINE_SUSPENDED when the machine suspends again or else its final value.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public int label;
    public int step;
    public Object result;
    public final StateMachine owner;

    public CoroutineContinuation(StateMachine stateMachine, ContinuationBase completion) {
        super(completion);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of the label marks this call as a resumption.
        this.label |= 0x80000000;
        // The value from process is returned, so a finished machine's result reaches the caller.
        return StateMachine.process(this.owner, this);
    }
}
