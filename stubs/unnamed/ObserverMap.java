// Stand-in for androidx.arch.core (SafeIterableMap, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Observers and their bindings, in the order added; iterating while removing is allowed. */
public class ObserverMap implements Iterable<Map.Entry<Object, Object>> {
    private final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

    public Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public Object remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        return new MapIterator(new ArrayList<>(entries.entrySet()));
    }
}
