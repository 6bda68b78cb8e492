/*
 * Closeable whose close method is marked to run on the ON_DESTROY lifecycle event.
 */
package unnamed;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleWatcher, DisposableResource {
    @Override
    @LifecycleHook(LifecycleEvent.ON_DESTROY)
    void close();
}
