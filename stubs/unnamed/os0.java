// Stand-in for kotlin-stdlib (renamed, minified): only the members the fragments call.
package unnamed;

import java.util.Collection;

public final class os0 {
    /** The size of a collection, or the default for another iterable (collectionSizeOrDefault). */
    public static int j(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
