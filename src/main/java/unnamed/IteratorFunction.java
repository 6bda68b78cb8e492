/*
 * Function-reference object for ItemSequence.iterator, kept as one shared INSTANCE with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IteratorFunction extends FunctionReference implements Function1 {

    public static final IteratorFunction INSTANCE = new IteratorFunction(1, ItemSequence.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast comes first, so a non-ItemSequence argument throws ClassCastException, while
        // null passes the cast and is rejected by checkNotNullParameter.
        ItemSequence sequence = (ItemSequence) obj;
        NullChecks.checkNotNullParameter("p0", sequence);
        return sequence.iterator();
    }
}
