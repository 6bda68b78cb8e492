// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public class fs6 {
    /** The suspend function that ResumeContinuation resumes; its body is not known. */
    public Object r(Object first, Object second, n01 continuation) {
        throw new UnsupportedOperationException();
    }
}
