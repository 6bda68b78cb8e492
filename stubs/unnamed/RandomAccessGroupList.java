// Stand-in for Guava (a multimap's random-access wrapped list, renamed): only the members the fragments call.
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public class RandomAccessGroupList extends GroupList implements RandomAccess {
    public RandomAccessGroupList(GroupedSamples owner, Object key, List delegate, GroupList ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
