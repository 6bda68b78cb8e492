// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public class cw5 {
    /** The suspend function that SuspendResumer resumes; its body is not known. */
    public Object a(Object argument, n01 continuation) {
        throw new UnsupportedOperationException();
    }
}
