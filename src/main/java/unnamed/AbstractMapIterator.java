/*
 * Walks an IndexedMap by position from index 0 up to its size, returning valueAt or elementAt for
 * each slot depending on which constructor built the iterator; subclasses supply both lookups. A
 * snapshot of the map's modCount is compared on every next and remove, so changes made elsewhere
 * fail fast. remove deletes the last returned entry by looking up its key and calling the map's
 * own remove.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractMapIterator implements Iterator {
    // 0: outputs come from valueAt, 1: outputs come from elementAt
    public final int mode;
    public final AbstractMap map;
    public int modCount;
    public int nextIndex;
    public int lastIndex;

    public AbstractMapIterator(IndexedMap map) {
        this.mode = 0;
        this.map = map;
        this.modCount = map.modCount;
        // An empty map starts with nextIndex -1, so hasNext is false before any call.
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public AbstractMapIterator(IndexedMap map, byte flag) {
        this.mode = 1;
        this.map = map;
        this.modCount = map.modCount;
        this.nextIndex = map.isEmpty() ? -1 : 0;
        this.lastIndex = -1;
    }

    public final boolean hasNext() {
        return nextIndex >= 0;
    }

    public final Object next() {
        IndexedMap indexedMap = (IndexedMap) map;

        if (modCount != indexedMap.modCount)
            throw new ConcurrentModificationException();

        if (!hasNext())
            throw new NoSuchElementException();

        lastIndex = nextIndex;
        Object result = mode == 0 ? valueAt(nextIndex) : elementAt(nextIndex);

        nextIndex++;
        // Past the end the index becomes -1: with size 3, returning index 2 moves it to 3, which
        // ends iteration.
        if (nextIndex >= indexedMap.size) {
            nextIndex = -1;
        }

        return result;
    }

    public final void remove() {
        IndexedMap indexedMap = (IndexedMap) map;

        if (modCount != indexedMap.modCount)
            throw new ConcurrentModificationException();

        if (mode == 0) {
            StateChecks.checkState("no calls to next() since the last call to remove()", lastIndex >= 0);
        } else {
            StateAssertions.checkState("no calls to next() since the last call to remove()", lastIndex >= 0);
        }

        modCount += 32;

        Object key = mode == 0 ? indexedMap.keyArray()[lastIndex] : indexedMap.keys()[lastIndex];
        indexedMap.remove(key);

        // Steps back so the next call reads the slot the removed entry held; at the end, -1
        // becomes -2, which still makes hasNext false.
        nextIndex -= 1;
        lastIndex = -1;
    }

    public abstract Object valueAt(int index);

    public abstract Object elementAt(int index);
}
