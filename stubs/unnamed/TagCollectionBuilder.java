// Stand-in for Play services / ML Kit (the immutable list builder, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;

public class TagCollectionBuilder {
    private final ArrayList<Object> items;

    public TagCollectionBuilder(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public TagCollectionBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public TagCollection build() {
        return new TagCollection(new ArrayList<>(items));
    }
}
