// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public class StateMachine {
    /** The suspend function that CoroutineContinuation resumes; its body is not known. */
    public static Object process(StateMachine owner, ContinuationBase continuation) {
        throw new UnsupportedOperationException();
    }
}
