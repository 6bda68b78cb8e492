/*
 * A function object for Iterable.iterator(), shared through the single INSTANCE. invoke casts its
 * argument to Iterable, rejects null, and returns a new iterator over it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class IterableIteratorReference extends FunctionReferenceBase implements Function1 {
    /**
     * Arity 1 with Iterable as owner, plus the method name and its JVM descriptor, identify the
     * referenced method; the flags are 0.
     */
    public static final IterableIteratorReference INSTANCE = new IterableIteratorReference(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object value) {
        Iterable iterable = (Iterable) value;
        Intrinsics.checkNotNullParameter(iterable, "p0");
        return iterable.iterator();
    }

    public IterableIteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
