// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name; it extends the real one. */
public abstract class CoroutineFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CoroutineFrame(FrameContinuation completion) {
        super(completion);
    }
}
