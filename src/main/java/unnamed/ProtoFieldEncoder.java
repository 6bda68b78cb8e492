/*
 * Shared stateless value encoder. Its static block builds a descriptor by nesting four
 * ProtoFieldAnnotation property layers around a ProtoFieldTag(1), applying tags 2, 3 and 4 in turn
 * from the inside out.
 *
 * Merged with the class of the same name that was a singleton FieldEncoder: once, when the class
 * loads, its static initializer registers a ProtoFieldMarker binding carrying IntArg(1) with
 * ClassRegistry. Its encode had the same shape, casting the context to AdapterWriter.
 */
package unnamed;

public final class ProtoFieldEncoder implements ValueEncoder, FieldEncoder {

    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        // INSTANCE already exists when this runs, because static fields and blocks initialise in
        // source order.
        ProtoDescriptors.build(ProtoDescriptors.withProperty(ProtoFieldAnnotation.class,
                ProtoDescriptors.withTag(ProtoDescriptors.withProperty(ProtoFieldAnnotation.class,
                ProtoDescriptors.withTag(ProtoDescriptors.withProperty(ProtoFieldAnnotation.class,
                ProtoDescriptors.withTag(ProtoDescriptors.withProperty(ProtoFieldAnnotation.class, new ProtoFieldTag(1)), 2)), 3)), 4)));
    }

    static {
        ClassRegistry.register(ClassRegistry.bind(ProtoFieldMarker.class, new IntArg(1)));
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
