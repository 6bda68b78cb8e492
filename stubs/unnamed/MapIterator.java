// Stand-in for androidx.arch.core (SafeIterableMap's iterator, renamed): only the members the fragments call.
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Walks a snapshot of the entries, so removing from the map meanwhile is safe. */
public class MapIterator implements Iterator<Map.Entry<Object, Object>> {
    private final List<Map.Entry<Object, Object>> snapshot;
    private int next;

    public MapIterator(List<Map.Entry<Object, Object>> snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public boolean hasNext() {
        return next < snapshot.size();
    }

    @Override
    public Map.Entry<Object, Object> next() {
        return snapshot.get(next++);
    }
}
