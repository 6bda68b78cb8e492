// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

import kotlin.ResultKt;

/** The restricted continuation that wraps a completion whose context is empty. */
public final class RestrictedWrappedContinuation extends BaseContinuation {
    public RestrictedWrappedContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public CoroutineContextModel getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
