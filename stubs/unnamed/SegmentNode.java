// Stand-in for kotlinx-coroutines (kotlinx.coroutines.sync.SemaphoreSegment, renamed): only the members the fragments call.
package unnamed;

/** One segment of a semaphore's queue, linked to the segment before it. */
public final class SegmentNode {
    public final long id;
    public final SegmentNode previous;
    public final int pointers;

    public SegmentNode(long id, SegmentNode previous, int pointers) {
        this.id = id;
        this.previous = previous;
        this.pointers = pointers;
    }
}
