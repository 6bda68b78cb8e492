// Stand-in for Glide (EngineJob, renamed): only the members the fragments call.
package unnamed;

public class LoadJob {
    public final CallbackEntries callbacks = new CallbackEntries();
    public Exception loadException;
    public int pendingCallbacks;

    public synchronized void decrementPendingCallbacks() {
        pendingCallbacks--;
    }
}
