// Stand-in for a renamed helper (Collections.unmodifiableMap wrapper): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class MapViews {
    private MapViews() {}

    /** A read-only view of the map. */
    public static Map readOnly(Map map) {
        return Collections.unmodifiableMap(map);
    }
}
