// Stand-in for Glide (a renamed LruCache): only the members the fragments call.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A key-value cache kept in access order. */
public class BoundedCache {
    public final Map<Object, Object> entries = new LinkedHashMap<>(16, 0.75f, true);

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }
}
