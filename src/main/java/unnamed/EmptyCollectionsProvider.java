/*
 * Gives fresh, empty, mutable collections to callers that need a CollectionsSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EmptyCollectionsProvider implements CollectionsSource {
    @Override
    public final Set createSet() {
        return new HashSet();
    }

    @Override
    public final List createList(ListSpec spec) {
        return new ArrayList();
    }
}
