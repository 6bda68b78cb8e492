// Stand-in for protobuf-javalite (FieldSet): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** A message's extension fields, kept in a SmallSortedMap; it can be frozen and copied. */
public final class FieldSet {
    public SmallSortedMap fields = new SmallSortedMap();
    public boolean isImmutable;

    public void makeImmutable() {
        isImmutable = true;
    }

    /** The array entries first, then the overflow entries. */
    public Iterator iterator() {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < fields.entryCount; i++) {
            all.add(fields.getEntryAt(i));
        }
        for (Object entry : fields.getOverflowEntries()) {
            all.add(entry);
        }
        return all.iterator();
    }

    /** An empty set is initialized; checking entries needs their descriptors, which this stand-in lacks. */
    public boolean isInitialized() {
        if (iterator().hasNext()) {
            throw new UnsupportedOperationException();
        }
        return true;
    }

    /** A mutable copy holding the same entries. */
    @Override
    public FieldSet clone() {
        FieldSet copy = new FieldSet();
        copy.fields.entries.addAll(fields.entries.subList(0, fields.entryCount));
        copy.fields.entryCount = fields.entryCount;
        copy.fields.overflow.putAll(fields.overflow);
        return copy;
    }

    /** Sizing an entry needs its descriptor, which this stand-in lacks. */
    public static int computeEntrySize(Map.Entry entry) {
        throw new UnsupportedOperationException();
    }
}
