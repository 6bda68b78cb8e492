// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under its renamed name. The real class cannot be
 * extended here: its final intercepted() returns the real Continuation, the callers want this one.
 */
public abstract class ContinuationImpl extends BaseContinuation {
    public ContinuationImpl(ContinuationImpl completion) {
        super(completion);
    }

    @Override
    public CoroutineContextModel getContext() {
        return ((Continuation) getCompletion()).getContext();
    }

    /** No interceptor is looked up: the continuation is its own intercepted form. */
    public Continuation intercepted() {
        return this;
    }
}
