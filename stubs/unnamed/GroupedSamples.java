// Stand-in for Guava (a list multimap, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/** Samples grouped by key. */
public class GroupedSamples {
    public final Map<Object, Collection> groups = new HashMap<>();

    public KeyCollection keys() {
        return new KeyCollection(groups.keySet());
    }
}
