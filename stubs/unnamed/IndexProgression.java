// Stand-in for kotlin-stdlib (kotlin.ranges.IntProgression, renamed): only the members the fragments call.
package unnamed;

import java.util.Iterator;

public final class IndexProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexProgressionIterator(this.first, this.last, this.step);
    }
}
