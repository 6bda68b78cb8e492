// Stand-in for a renamed library type that DispatchAdapter names (Guava Iterables); only the members it calls.
package unnamed;

public final class IterableOps {
    private IterableOps() {
    }

    public static Iterable<?> transform(Iterable<?> items, IntTag function) {
        return items;
    }
}
