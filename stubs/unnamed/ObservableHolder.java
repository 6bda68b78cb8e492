// Stand-in for a small renamed library helper (a named value with a kind): only the members the fragments call.
// Also a renamed coroutine continuation that DispatchAdapter resumes.
// Also a renamed Glide object pool from FactoryPools (maxSize, factory, release): the same name serves both roles.
package unnamed;

import java.util.ArrayDeque;

public class ObservableHolder {
    public final String name;
    public final int kind;
    public int maxSize;
    public PoolItemFactory factory;
    public final ArrayDeque<Object> items = new ArrayDeque<>();

    public ObservableHolder(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    /** A pool of up to maxSize objects whose new objects come from the factory. */
    public ObservableHolder(int maxSize, PoolItemFactory factory) {
        this(null, 0);
        this.maxSize = maxSize;
        this.factory = factory;
    }

    /** Gives an object back to the pool for reuse; false when the pool is full. */
    public synchronized boolean release(Object item) {
        if (items.size() >= maxSize) {
            return false;
        }
        items.push(item);
        return true;
    }

    public void resume(Object value) {
    }

    // For SwitchTask opcodes 9 and 10 (androidx.camera LiveDataObservable: its live data).
    public Object state;
}
