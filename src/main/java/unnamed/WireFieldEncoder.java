/*
 * Shared stateless value encoder whose static block builds a deeply nested descriptor. A
 * WireFieldTag(1) sits inside the innermost WireFieldAnnotation property, and each further withTag
 * call, numbered 2 to 11 from the innermost outward, adds a tag before the next property layer
 * wraps it, giving eleven property layers in all.
 */
package unnamed;

public final class WireFieldEncoder implements ValueEncoder {

    /**
     * This is created before the static block below runs, because static initialisation follows
     * source order, so INSTANCE exists while the descriptor is being assembled.
     */
    public static final WireFieldEncoder INSTANCE = new WireFieldEncoder();

    static {
        // Each layer comes from WireDescriptors, while the final assembly goes through
        // ProtoDescriptors.build.
        ProtoDescriptors.build(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class,
                WireDescriptors.withTag(WireDescriptors.withProperty(WireFieldAnnotation.class, new WireFieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
