// Stand-in for Glide (a renamed object pool from FactoryPools; other fragments give this name more roles): only the members the fragments call.
package unnamed;

import java.util.ArrayDeque;

/** A pool of up to maxSize objects; release gives one back for reuse. */
public class ObservableHolder {
    public final int maxSize;
    public final PoolItemFactory factory;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObservableHolder(int maxSize, PoolItemFactory factory) {
        this.maxSize = maxSize;
        this.factory = factory;
    }

    public synchronized boolean release(Object item) {
        if (items.size() >= maxSize) {
            return false;
        }
        items.push(item);
        return true;
    }
}
