// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

import kotlin.ResultKt;

/** The continuation that wraps a completion and carries its context. */
public final class WrappedContinuation extends BaseContinuation {
    private final CoroutineContextModel context;

    public WrappedContinuation(Continuation completion, CoroutineContextModel context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContextModel getContext() {
        return context;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
