/*
 * Base for fused queues that keep their own int state by extending AtomicInteger, and that never
 * accept offer calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AbstractAtomicQueue extends AtomicInteger implements FusedQueue {
    @Override // java.util.Queue, java.util.Collection
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
