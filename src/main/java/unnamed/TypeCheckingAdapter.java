/*
 * Singleton BiConsumer whose static initializer registers AdapterTarget bindings with
 * ClassRegistry and whose accept always throws.
 */
package unnamed;

public final class TypeCheckingAdapter implements BiConsumer {
    public static final TypeCheckingAdapter INSTANCE = new TypeCheckingAdapter();

    static {
        // Three nested AdapterTarget bindings are built from AdapterFactory(1) with indexes 2 and
        // 3 and registered as one chain when the class loads.
        ClassRegistry.register(
                ClassRegistry.bindClass(
                        AdapterTarget.class,
                        ClassRegistry.withIndex(
                                ClassRegistry.bindClass(
                                        AdapterTarget.class,
                                        ClassRegistry.withIndex(
                                                ClassRegistry.bindClass(
                                                        AdapterTarget.class,
                                                        new AdapterFactory(1)
                                                ),
                                                2
                                        )
                                ),
                                3
                        )
                )
        );
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // A null first argument ends in a NullPointerException from throw null, or a
        // ClassCastException if the second is not an AdapterWriter; any other first argument
        // throws ClassCastException.
        if (obj == null) {
            AdapterWriter adapterWriter = (AdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
