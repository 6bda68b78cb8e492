// Stand-in for Guava (a renamed ImmutableList): only the members the fragments call.
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** An unmodifiable list. */
public final class MediaItemConverter extends AbstractList {
    private final Object[] elements;

    private MediaItemConverter(Object[] elements) {
        this.elements = elements;
    }

    public static MediaItemConverter singletonList(Object element) {
        if (element == null) {
            throw new NullPointerException();
        }
        return new MediaItemConverter(new Object[] {element});
    }

    public static MediaItemConverter copyOf(Collection elements) {
        if (elements instanceof MediaItemConverter) {
            return (MediaItemConverter) elements;
        }
        // Null elements are kept in this stub, unlike Guava's ImmutableList.copyOf, which throws
        // NullPointerException.
        return new MediaItemConverter(elements.toArray());
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
