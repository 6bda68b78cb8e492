// Stand-in for Guava (a multimap's wrapped list, renamed): only the members the fragments call.
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A view of one key's samples. */
public class GroupList extends AbstractList<Long> {
    public final GroupedSamples owner;
    public final Object key;
    public final List delegate;
    public final GroupList ancestor;

    public GroupList(GroupedSamples owner, Object key, List delegate, GroupList ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Long get(int index) {
        return (Long) delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
