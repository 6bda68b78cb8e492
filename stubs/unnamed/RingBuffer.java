// Stand-in for androidx.media3 (common, a renamed LongArrayQueue): only the members the fragments call.
package unnamed;

import java.util.NoSuchElementException;

/** A queue of longs in a power-of-two array; mask wraps the indices. */
public class RingBuffer {
    public int head;
    public int tail;
    public int size;
    public long[] elements;
    public int mask;

    public long pop() {
        if (size == 0) {
            throw new NoSuchElementException();
        }
        long value = elements[head];
        head = (head + 1) & mask;
        size--;
        return value;
    }
}
