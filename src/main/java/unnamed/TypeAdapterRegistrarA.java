/*
 * At class load, registers a chain of ProtoField descriptors with ClassRegistry. It also exposes a
 * singleton ValueEncoder whose accept method always throws.
 */
package unnamed;

public final class TypeAdapterRegistrarA implements ValueEncoder {
    public static final TypeAdapterRegistrarA INSTANCE = new TypeAdapterRegistrarA();

    static {
        // Starts from ProtoFieldImpl(1) and wraps it with tag 2 and then tag 3, with each layer
        // typed as ProtoField, before registering the result.
        ClassRegistry.register(ClassRegistry.typed(ProtoField.class, ClassRegistry.withTag(ClassRegistry.typed(ProtoField.class, ClassRegistry.withTag(ClassRegistry.typed(ProtoField.class, new ProtoFieldImpl(1)), 2)), 3)));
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
