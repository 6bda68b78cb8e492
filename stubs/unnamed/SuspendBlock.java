// Stand-in for kotlin-stdlib (sequence builder, renamed): only the members the fragments call.
package unnamed;

/** A suspend block that a sequence builder runs step by step. */
public class SuspendBlock {
    public Object create(Object value, Object completion) {
        throw new UnsupportedOperationException();
    }

    /** The suspend function that SuspendingContinuation resumes; its body is not known. */
    public Object run(ContinuationImpl continuation) {
        throw new UnsupportedOperationException();
    }
}
