// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public abstract class SuspendFunctions {
    /** The suspend function that ContinuationState resumes; its body is not known. */
    public static Object execute(Object first, Object second, CoroutineFrame continuation) {
        throw new UnsupportedOperationException();
    }
}
