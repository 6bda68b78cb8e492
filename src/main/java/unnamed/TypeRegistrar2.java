package unnamed;

/**
 * A `ValueEncoder` whose static initializer registers a `FieldTag` descriptor with `ClassRegistry`
 * when the class is first loaded.
 */
public final class TypeRegistrar2 implements ValueEncoder {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    static {
        ClassRegistry.register(ClassRegistry.describe(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // No input returns normally: null reaches `throw null`, which raises a
        // NullPointerException, and anything else raises ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
