// Stand-in for a renamed library map provider keyed by pk5: only the members the fragments call.
package unnamed;

import java.util.Map;

public interface ke6 {
    Map getComponentMap(pk5 key);
}
