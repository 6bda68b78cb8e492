// Stand-in for AndroidX activity / lifecycle (renamed classes that ActivityCallbackProvider names): only the members the fragments call.
package unnamed;

/** A lifecycle observer selected by kind, over a back dispatcher and the activity. */
public class RegistryLifecycleObserver implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final androidx.activity.a dispatcher;
    public final HostActivity activity;

    public RegistryLifecycleObserver(int kind, androidx.activity.a dispatcher, HostActivity activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(androidx.lifecycle.LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
    }
}
