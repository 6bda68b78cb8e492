/*
 * Singleton FieldEncoder. Once, at class load, its static initializer registers a ProtoFieldMarker
 * binding whose argument is ClassRegistry.arrayOf, built from a ProtoFieldMarker and IntArg(1)
 * binding and 2.
 */
package unnamed;

public final class NestedProtoFieldEncoder implements FieldEncoder {
    public static final NestedProtoFieldEncoder INSTANCE = new NestedProtoFieldEncoder();

    static {
        Class<ProtoFieldMarker> markerClass = ProtoFieldMarker.class;
        ClassRegistry.register(ClassRegistry.bind(ProtoFieldMarker.class, ClassRegistry.arrayOf(ClassRegistry.bind(markerClass, new IntArg(1)), 2)));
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
