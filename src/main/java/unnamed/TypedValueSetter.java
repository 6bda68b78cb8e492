/*
 * Singleton ValueConsumer whose static initializer builds a four-level descriptor and passes it to
 * Utils.build. A ProtoTagImpl(1) is wrapped as a ProtoTag property and tagged 2, then wrapped
 * again and tagged 3, and again and tagged 4.
 */
package unnamed;

public final class TypedValueSetter implements ValueConsumer {
    public static final TypedValueSetter INSTANCE = new TypedValueSetter();

    static {
        Utils.build(Descriptors.withProperty(ProtoTag.class,
                Descriptors.withTag(Descriptors.withProperty(ProtoTag.class,
                        Descriptors.withTag(Descriptors.withProperty(ProtoTag.class,
                                Descriptors.withTag(Descriptors.withProperty(ProtoTag.class, new ProtoTagImpl(1)), 2)), 3)), 4)));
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
