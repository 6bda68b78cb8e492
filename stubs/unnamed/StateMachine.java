// Stand-in for a suspending library class whose library is unknown (renamed): only the members the fragments call.
package unnamed;

public class StateMachine {
    /** The suspend function that CoroutineContinuation resumes; its body is not known. */
    public static Object process(StateMachine owner, ContinuationBase continuation) {
        throw new UnsupportedOperationException();
    }

    /** One step of the machine for a message pair and its two handlers (TaskRunnable3 kind 0); its body is not known. */
    public void process(MessageEnvelope first, MessageEnvelope second, ResponseHandler onSuccess, ResponseHandler onFailure, java.util.Map.Entry entry) {
        throw new UnsupportedOperationException();
    }
}
