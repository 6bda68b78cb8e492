// Stand-in for Guava (a renamed ImmutableList; the name some fragments give a list of values): only the members the fragments call.
package unnamed;

import java.util.AbstractList;

/** An unmodifiable list; this stand-in only makes empty ones. */
public final class MediaItemData extends AbstractList {
    MediaItemData() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
