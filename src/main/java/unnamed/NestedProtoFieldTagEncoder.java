/*
 * Singleton FieldEncoder. Once, at class load, its static initializer registers a ProtoFieldTag
 * binding whose argument is TypeRegistry.arrayOf, built from a ProtoFieldTag and SizeHint(1)
 * binding and 2.
 */
package unnamed;

public final class NestedProtoFieldTagEncoder implements FieldEncoder {
    public static final NestedProtoFieldTagEncoder INSTANCE = new NestedProtoFieldTagEncoder();

    static {
        Class<ProtoFieldTag> tagClass = ProtoFieldTag.class;
        ClassRegistry.register(TypeRegistry.bind(ProtoFieldTag.class, TypeRegistry.arrayOf(TypeRegistry.bind(tagClass, new SizeHint(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            AdapterWriter context = (AdapterWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
