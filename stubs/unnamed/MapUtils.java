// Stand-in for kotlin-stdlib (MapsKt.getValue, renamed): only the members the fragments call.
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapUtils {
    private MapUtils() {
    }

    public static Object getValue(Map<?, ?> map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
