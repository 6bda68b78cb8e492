// Stand-in for Guava (ImmutableList.Builder, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemsBuilder {
    private final ArrayList<Object> items = new ArrayList<>();

    public ItemsBuilder add(Object item) {
        items.add(item);
        return this;
    }

    /** The items added so far, unmodifiable. */
    public ItemSequence build() {
        List<Object> list = Collections.unmodifiableList(new ArrayList<>(items));
        return list::iterator;
    }
}
