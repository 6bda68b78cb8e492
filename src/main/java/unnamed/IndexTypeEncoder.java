/*
 * Encoder singleton for IndexType that registers an annotation holding IndexValue(1).
 */
package unnamed;

public final class IndexTypeEncoder implements ValueEncoder {
    public static final IndexTypeEncoder INSTANCE = new IndexTypeEncoder();

    static {
        DescriptorBuilders.register(DescriptorBuilders.withAnnotation(IndexType.class, new IndexValue(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Null ends in NullPointerException and anything else in ClassCastException, so encoding
        // never completes.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
