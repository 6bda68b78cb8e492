// Stand-in for Play services / ML Kit (an immutable list of tags, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

public class TagList extends AbstractList<Object> {
    private final Object[] items;

    public TagList(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
