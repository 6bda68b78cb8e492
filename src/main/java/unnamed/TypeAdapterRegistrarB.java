/*
 * At class load, registers a two-level ProtoField descriptor chain with ClassRegistry. It also
 * exposes a singleton ValueEncoder whose accept method always throws.
 */
package unnamed;

public final class TypeAdapterRegistrarB implements ValueEncoder {
    public static final TypeAdapterRegistrarB INSTANCE = new TypeAdapterRegistrarB();

    static {
        // Wraps ProtoFieldImpl(1) with tag 2, typing each layer as ProtoField, then registers it.
        ClassRegistry.register(ClassRegistry.typed(ProtoField.class, ClassRegistry.withTag(ClassRegistry.typed(ProtoField.class, new ProtoFieldImpl(1)), 2)));
    }

    @Override
    public final void accept(Object target, Object value) {
        // A null target fails with a NullPointerException, any other with a ClassCastException
        if (target == null) {
            AdapterWriter writer = (AdapterWriter) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
