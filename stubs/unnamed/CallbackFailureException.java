// Stand-in for Glide (CallbackException, renamed): only the members the fragments call.
package unnamed;

public class CallbackFailureException extends RuntimeException {
    public CallbackFailureException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
