// Stand-in for Guava (ImmutableList, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractList;

public abstract class ValueList extends AbstractList {
    public static final ValueListIterator EMPTY_ITERATOR = new ValueListIterator();
}
