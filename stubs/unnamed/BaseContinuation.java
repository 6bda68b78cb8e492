// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

/** kotlin.coroutines.jvm.internal.BaseContinuationImpl under its renamed name; it extends the real one. */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.BaseContinuationImpl implements Continuation {
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
