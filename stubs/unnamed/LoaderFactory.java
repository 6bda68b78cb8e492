// Stand-in for Glide (a renamed model loader factory with its model cache): only the members the fragments call.
package unnamed;

/** Makes model loaders; cache is the model cache they share, or null. */
public class LoaderFactory {
    public Object cache;

    // For TypedFactory: R8 merged a Bolts TaskCompletionSource into this name under a kind.
    public int kind;
    public final Object task = new ChainedTask();

    public LoaderFactory() {
    }

    public LoaderFactory(int kind) {
        this.kind = kind;
    }

    /** Completes the task: an Exception fails it, anything else is its result. */
    public void complete(Object value) {
        ChainedTask t = (ChainedTask) task;
        boolean set = value instanceof Exception ? t.trySetError((Exception) value) : t.trySetResult(value);
        if (!set) {
            throw new IllegalStateException("Cannot set the result of a completed task.");
        }
    }

    // For DispatchRunnable3: a value holder (Kotlin Ref.ObjectRef) also has this name.
    public Object value;

    // For SwitchRunnable: the TaskCompletionSource's setCancelled and setError.
    public void markCancelled() {
        ChainedTask t = (ChainedTask) task;
        synchronized (t.lock) {
            if (t.completed) {
                throw new IllegalStateException("Cannot cancel a completed task.");
            }
            t.completed = true;
            t.cancelled = true;
            t.lock.notifyAll();
        }
        t.runContinuations();
    }

    public void markFailed(Exception error) {
        if (!((ChainedTask) task).trySetError(error)) {
            throw new IllegalStateException("Cannot set the error on a completed task.");
        }
    }
}
