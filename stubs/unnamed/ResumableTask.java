// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public class ResumableTask {
    /** The suspend function that ResumeContinuation2 resumes; its body is not known. */
    public Object resume(SuspendFrame continuation) {
        throw new UnsupportedOperationException();
    }
}
