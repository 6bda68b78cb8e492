// Stand-in for androidx.camera (camera-core, a renamed MutableOptionsBundle): only the members the fragments call.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Options that can still be changed, by key. */
public class MutableOptions {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void insert(Object key, Object value) {
        values.put(key, value);
    }
}
