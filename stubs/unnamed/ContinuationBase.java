// Stand-in for kotlin-stdlib (coroutines, renamed): only the members the fragments call.
package unnamed;

/** kotlin.coroutines.jvm.internal.ContinuationImpl under a renamed name; it extends the real one. */
public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationBase(ContinuationBase completion) {
        super(completion);
    }
}
