// Stand-in for Guava (ImmutableMap, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractMap;

public abstract class MapView extends AbstractMap {
}
