// Stand-in for Glide (a renamed model loader factory with its model cache): only the members the fragments call.
package unnamed;

/** Makes model loaders; cache is the model cache they share, or null. */
public class LoaderFactory {
    public Object cache;

    // Added for TypedFactory (issue 26): R8 merged a Bolts TaskCompletionSource into this name under a kind.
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

    // Added for DispatchRunnable3 (issue 3): a value holder (Kotlin Ref.ObjectRef) also has this name.
    public Object value;
}
