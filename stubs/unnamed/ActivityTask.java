// Stand-in for AndroidX activity / lifecycle (renamed classes that ActivityCallbackProvider names): only the members the fragments call.
package unnamed;

/** A Runnable on the activity, selected by kind. */
public class ActivityTask implements Runnable {
    public final HostActivity activity;
    public final int kind;

    public ActivityTask(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
