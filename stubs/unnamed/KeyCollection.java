// Stand-in for Guava (a multimap key set, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class KeyCollection implements Iterable<Object> {
    private final Collection<Object> keys;

    public KeyCollection(Collection<Object> keys) {
        this.keys = keys;
    }

    @Override
    public Iterator<Object> iterator() {
        return keys.iterator();
    }
}
