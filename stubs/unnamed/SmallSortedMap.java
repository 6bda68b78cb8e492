// Stand-in for protobuf-javalite (SmallSortedMap): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A map kept as entryCount array entries plus sorted overflow entries. */
public class SmallSortedMap {
    public int entryCount;
    public final List<Map.Entry> entries = new ArrayList<>();
    public final TreeMap overflow = new TreeMap();

    public Map.Entry getEntryAt(int index) {
        if (index >= entryCount) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return entries.get(index);
    }

    public Iterable getOverflowEntries() {
        return overflow.entrySet();
    }
}
