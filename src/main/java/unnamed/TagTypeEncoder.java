/*
 * Encoder singleton for TagType whose static block registers a nested descriptor chain. Its encode
 * method never completes normally.
 */
package unnamed;

public final class TagTypeEncoder implements ValueEncoder {
    public static final TagTypeEncoder INSTANCE = new TagTypeEncoder();

    static {
        // Four local class references feed the nested builder calls below. Each one names the same
        // TagType class.
        Class<TagType> c = TagType.class;
        Class<TagType> c1 = TagType.class;
        Class<TagType> c2 = TagType.class;
        Class<TagType> c3 = TagType.class;
        // The chain is built from the inside out. It starts with a property holding TagValue(1),
        // then alternates a withTag number (2, 3, 4, then 5) with another withProperty wrap.
        DescriptorBuilders.register(
                DescriptorBuilders.withProperty(TagType.class,
                        DescriptorBuilders.withTag(
                                DescriptorBuilders.withProperty(c3,
                                        DescriptorBuilders.withTag(
                                                DescriptorBuilders.withProperty(c2,
                                                        DescriptorBuilders.withTag(
                                                                DescriptorBuilders.withProperty(c1,
                                                                        DescriptorBuilders.withTag(
                                                                                DescriptorBuilders.withProperty(c, new TagValue(1)),
                                                                                2)),
                                                                3)),
                                                4)),
                                5)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value ends in NullPointerException, because throw null throws one.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        // Any non-null value is rejected with ClassCastException.
        throw new ClassCastException();
    }
}
