// Stand-in for Guava (a renamed ImmutableSet): only the members the fragments call.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/** An unmodifiable set that keeps the order its elements came in. */
public final class ImmutableElements extends AbstractSet {
    private final Set elements;

    private ImmutableElements(Set elements) {
        this.elements = elements;
    }

    public static ImmutableElements copyOf(Collection elements) {
        return new ImmutableElements(Collections.unmodifiableSet(new LinkedHashSet(elements)));
    }

    @Override
    public Iterator iterator() {
        return elements.iterator();
    }

    @Override
    public int size() {
        return elements.size();
    }
}
