// Stand-in for Play services / ML Kit (the immutable list factory, renamed): only the members the fragments call.
package unnamed;

import java.util.Arrays;

public final class TagLists {
    private TagLists() {
    }

    /** A list of the first count items. */
    public static TagList copyOf(int count, Object[] items) {
        return new TagList(Arrays.copyOf(items, count));
    }
}
