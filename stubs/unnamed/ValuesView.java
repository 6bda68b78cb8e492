// Stand-in for Guava (ImmutableMultimap.Values, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class ValuesView extends ValueCollection {
    public final SizedMultimap multimap;

    public ValuesView(SizedMultimap multimap) {
        this.multimap = multimap;
    }

    @Override
    public Iterator iterator() {
        // Copies every value into a fresh list, unlike Guava, whose iterator walks the multimap
        // unmodifiably.
        List all = new ArrayList();
        for (Object values : multimap.asMap().values()) {
            all.addAll((Collection) values);
        }
        return all.iterator();
    }

    @Override
    public int size() {
        return multimap.size();
    }
}
