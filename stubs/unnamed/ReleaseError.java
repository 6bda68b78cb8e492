// Stand-in for kotlin-stdlib (kotlin.NoWhenBranchMatchedException merged by R8 with a kind, renamed)
// and for media3's ExoTimeoutException (message, timeout operation, fatal) that DispatchAdapter
// throws: only the members the fragments call.
package unnamed;

public class ReleaseError extends RuntimeException {
    public final int kind;
    public final int timeoutOperation;
    public final boolean fatal;

    public ReleaseError(int kind) {
        this.kind = kind;
        this.timeoutOperation = 0;
        this.fatal = false;
    }

    // For TypedFactory: a wrapped failure under a kind.
    public ReleaseError(Exception cause, int kind) {
        super(cause);
        this.kind = kind;
        this.timeoutOperation = 0;
        this.fatal = false;
    }

    public ReleaseError(String message, int timeoutOperation, boolean fatal) {
        super(message);
        this.kind = 0;
        this.timeoutOperation = timeoutOperation;
        this.fatal = fatal;
    }
}
