/*
 * Serves as a two-argument function reference that the coroutine semaphore code uses to create
 * segments, each built from an id and the segment before it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactoryFunction extends FunctionReferenceBase implements Function2 {
    public static final SegmentFactoryFunction INSTANCE = new SegmentFactoryFunction(2, SemaphoreConstants.class, "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactoryFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument arrives boxed; it is unboxed to a long id.
        long id = ((Number) p1).longValue();
        SegmentNode previous = (SegmentNode) p2;
        int marker = SemaphoreConstants.MAX_SPIN_CYCLES;
        // The new node is linked to previous and always starts with 0 for its third argument.
        return new SegmentNode(id, previous, 0);
    }
}
