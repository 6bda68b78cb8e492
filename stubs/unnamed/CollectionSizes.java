// Stand-in for kotlin-stdlib (kotlin.collections.CollectionsKt collectionSizeOrDefault, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;

public abstract class CollectionSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
