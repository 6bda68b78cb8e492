// Stand-in for Guava (AbstractMultimap / BaseImmutableMultimap, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimapBase {
    private Collection values;

    public AbstractMultimapBase(int kind) {
    }

    public abstract Map asMap();

    public abstract Map createAsMap();

    public abstract void clear();

    public abstract Collection createValues();

    public abstract Set createEntries();

    public abstract Iterator entryIterator();

    public abstract Collection get(Object key);

    public abstract Set keySet();

    public abstract boolean remove(Object key, Object value);

    public abstract int size();

    public boolean containsValue(Object value) {
        for (Object collection : asMap().values()) {
            if (((Collection) collection).contains(value)) {
                return true;
            }
        }
        return false;
    }

    public Collection values() {
        Collection result = values;
        if (result == null) {
            result = createValues();
            values = result;
        }
        return result;
    }
}
