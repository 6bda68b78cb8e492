/*
 * Singleton ValueConsumer whose static initializer wraps a ProtoFieldImpl(1) as a ProtoField
 * property, tags it 2, wraps it once more as a ProtoField property and passes the result to
 * Utils.build.
 */
package unnamed;

public final class ProtoFieldSetterAlt implements ValueConsumer {
    public static final ProtoFieldSetterAlt INSTANCE = new ProtoFieldSetterAlt();

    static {
        Utils.build(Utils.withProperty(ProtoField.class,
                Utils.withTag(Utils.withProperty(ProtoField.class, new ProtoFieldImpl(1)), 2)));
    }

    @Override
    public final void set(final Object instance, final Object value) {
        if (instance == null) {
            final ValueContext context = (ValueContext) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
