// Stand-in for kotlin-stdlib (kotlin.collections.CollectionsKt, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class CollectionUtils {
    public static List copyOf(List list) {
        return new ArrayList<>(list);
    }

    /** The size of a collection, or the default for another iterable (collectionSizeOrDefault). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    // For SwitchFunction1.
    public static boolean hasReifiedParameter(List typeParameters) {
        throw new UnsupportedOperationException();
    }

    public static List toList(Iterable iterable) {
        List list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }
}
