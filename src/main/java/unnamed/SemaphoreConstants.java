/*
 * Tuning values and marker objects for a coroutine semaphore. The spin count and segment size are
 * read through yy8.b, under the named kotlinx.coroutines properties, with 100 and 16 passed in.
 * The four un1 markers are created once, when the class loads.
 */
package unnamed;

public abstract class SemaphoreConstants {
    public static final int MAX_SPIN_CYCLES;
    public static final un1 PERMIT;
    public static final un1 TAKEN;
    public static final un1 BROKEN;
    public static final un1 CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = yy8.b(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new un1("PERMIT", 1);
        TAKEN = new un1("TAKEN", 1);
        BROKEN = new un1("BROKEN", 1);
        CANCELLED = new un1("CANCELLED", 1);
        SEGMENT_SIZE = yy8.b(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }
}
