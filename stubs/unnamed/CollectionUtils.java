// Stand-in for kotlin-stdlib (CollectionsKt.collectionSizeOrDefault, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }
}
