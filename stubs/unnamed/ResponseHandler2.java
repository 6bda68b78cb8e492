// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public class ResponseHandler2 {
    /** The suspend function that ResumableContinuation resumes; its body is not known. */
    public static Object process(ResponseHandler2 owner, n01 continuation) {
        throw new UnsupportedOperationException();
    }
}
