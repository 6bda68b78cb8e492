// Stand-in for Glide (LifecycleRequestManagerRetriever's removal listener, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;

import androidx.lifecycle.Lifecycle;

/** On destroy, drops the manager kept for the lifecycle. */
public class LifecycleRemovalListener {
    public final LifecycleManagerCache cache;
    public final Lifecycle lifecycle;

    public LifecycleRemovalListener(LifecycleManagerCache cache, Lifecycle lifecycle) {
        this.cache = cache;
        this.lifecycle = lifecycle;
    }

    public void onDestroy() {
        ((HashMap<?, ?>) cache.managers).remove(lifecycle);
    }
}
