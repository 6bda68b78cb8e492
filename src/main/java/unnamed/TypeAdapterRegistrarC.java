/*
 * At class load, registers one FieldTag descriptor with ClassRegistry. It also exposes a singleton
 * ValueEncoder whose accept method always throws.
 */
package unnamed;

public final class TypeAdapterRegistrarC implements ValueEncoder {
    public static final TypeAdapterRegistrarC INSTANCE = new TypeAdapterRegistrarC();

    static {
        // Registers FieldTagImpl(1) typed as FieldTag, with no further wrapping.
        ClassRegistry.register(ClassRegistry.typedAs(FieldTag.class, new FieldTagImpl(1)));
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
