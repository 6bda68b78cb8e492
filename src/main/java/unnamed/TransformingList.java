/*
 * Read-through list view whose elements come from the source list passed through the mapper. Size,
 * emptiness and range removal act on the source directly.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformingList extends AbstractSequentialList implements Serializable {
    public final List source;
    public final ValueMapper mapper;

    public TransformingList(List source, ValueMapper mapper) {
        // Calling getClass throws NullPointerException at once when source is null.
        source.getClass();
        this.source = source;
        this.mapper = mapper;
    }

    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    public final ListIterator listIterator(int index) {
        // Each call wraps a new source iterator starting at the same index, so elements are mapped
        // lazily on access.
        return new MappedListIterator(this, this.source.listIterator(index), 1);
    }

    public final void removeRange(int fromIndex, int toIndex) {
        // Removing a range changes the source, so the removed elements are gone from both views.
        this.source.subList(fromIndex, toIndex).clear();
    }

    public final int size() {
        return this.source.size();
    }
}
