/*
 * Serves a read-only multimap over a prebuilt map from keys to value lists, with the total value
 * count fixed when the multimap is built. Queries go to the backing MapHolder and views are
 * created on demand, while every mutator and the unreachable factory methods throw.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * size returns the stored count rather than a sum over the lists, so the constructor argument must
 * equal the total number of values.
 */
public class SizedMultimap extends AbstractMultimapBase implements MultimapInterface, Serializable {
    public final transient MapHolder map;
    public final transient int totalSize;

    @Override
    public Map asMap() {
        return backingMap();
    }

    @Override
    public final boolean containsValue(Object obj) {
        // A null value is never reported as contained, and in that case the inherited search is
        // not run.
        return obj != null && super.containsValue(obj);
    }

    @Override
    public final Map createAsMap() {
        throw new AssertionError("should never be called");
    }

    @Override
    public final void clear() {
        // Clearing and removing are unsupported, which keeps the stored totalSize consistent with
        // the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Collection createValues() {
        return new ValuesView(this);
    }

    @Override
    public final Set createEntries() {
        throw new AssertionError("unreachable");
    }

    @Override
    public final Iterator entryIterator() {
        return new EntryIterator(this);
    }

    public SizedMultimap(MapHolder mapHolder, int i) {
        super(0);
        this.map = mapHolder;
        this.totalSize = i;
    }

    public MapView backingMap() {
        return this.map;
    }

    @Override
    public final Collection get(Object obj) {
        // A missing key returns the shared empty list instead of null, so callers can iterate the
        // result directly.
        ValueList valueList = (ValueList) this.map.get(obj);
        if (valueList == null) {
            // Reading the static field initialises the list class before its empty instance is used.
            ValueListIterator emptyIterator = ValueList.EMPTY_ITERATOR;
            valueList = ArrayValueList.EMPTY;
        }
        return valueList;
    }

    @Override
    public final Set keySet() {
        MapHolder mapHolder = this.map;
        // The key set is built once and cached on the MapHolder, and later calls reuse that same
        // view.
        KeyView keyView = mapHolder.keySetView;
        if (keyView == null) {
            keyView = mapHolder.createKeySet();
            mapHolder.keySetView = keyView;
        }
        return keyView;
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.totalSize;
    }

    @Override
    public final Collection values() {
        return (ValueCollection) super.values();
    }
}
