// Stand-in for Guava (ImmutableMultimap's entry iterator, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Turns each key and value pair of the multimap into an entry. It copies all of them into a list
 * when built, unlike Guava's iterator, which walks the map as it goes.
 */
public class EntryIterator implements Iterator {
    private final Iterator entries;

    public EntryIterator(SizedMultimap multimap) {
        List all = new ArrayList();
        for (Object item : multimap.asMap().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            for (Object value : (Collection) entry.getValue()) {
                all.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
            }
        }
        this.entries = all.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
