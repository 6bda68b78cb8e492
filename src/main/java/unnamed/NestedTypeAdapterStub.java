/*
 * Registers a nested type binding for ReflectedType when the class loads; the adapter's write call
 * always throws.
 */
package unnamed;

public final class NestedTypeAdapterStub implements ValueAdapter {
    public static final NestedTypeAdapterStub INSTANCE = new NestedTypeAdapterStub();

    static {
        Class<ReflectedType> type = ReflectedType.class;
        // ReflectedType is bound to a SizeHint(1), nested with level 2, and then bound again to
        // ReflectedType before the result is registered.
        ClassRegistry.register(TypeRegistry.bind(ReflectedType.class, TypeRegistry.nested(TypeRegistry.bind(type, new SizeHint(1)), 2)));
    }

    @Override
    public final void write(Object obj, Object other) {
        if (obj == null) {
            AdapterWriter writer = (AdapterWriter) other;
            throw null;
        }
        throw new ClassCastException();
    }
}
