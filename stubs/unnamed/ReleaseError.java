// Stand-in for a renamed library type that DispatchAdapter names (media3 ExoTimeoutException); only the members it calls.
package unnamed;

public class ReleaseError extends RuntimeException {
    public final int timeoutOperation;
    public final boolean fatal;

    public ReleaseError(String message, int timeoutOperation, boolean fatal) {
        super(message);
        this.timeoutOperation = timeoutOperation;
        this.fatal = fatal;
    }
}
