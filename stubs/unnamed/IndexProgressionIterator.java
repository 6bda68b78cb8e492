// Stand-in for kotlin-stdlib (kotlin.ranges.IntProgressionIterator, renamed): only the members the fragments call.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks from first toward last by step; it finishes only after yielding a value equal to last, or
 * starts finished when the range is empty, and further next calls throw NoSuchElementException.
 */
public final class IndexProgressionIterator implements Iterator<Integer> {
    private final int step;
    private final int finalElement;
    public boolean hasMore;
    private int next;

    public IndexProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.next = this.hasMore ? first : last;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public Integer next() {
        int value = this.next;
        if (value == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next += this.step;
        }
        return value;
    }
}
