// Stand-in for Play services / ML Kit (an immutable list of tags, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractList;
import java.util.List;

public class TagCollection extends AbstractList<Object> {
    private final List<Object> items;

    public TagCollection(List<Object> items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
