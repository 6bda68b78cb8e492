// Stand-in for Guava (CompactHashMap, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractMap;

public abstract class IndexedMap extends AbstractMap {
    public int modCount;
    public int size;

    public abstract Object[] keyArray();

    public abstract Object[] keys();
}
