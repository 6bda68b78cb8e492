/*
 * Singleton FieldEncoder. Once, when the class loads, its static initializer registers a
 * ProtoFieldMarker binding carrying IntArg(1) with ClassRegistry.
 */
package unnamed;

public final class ProtoFieldEncoder implements FieldEncoder {
    public static final ProtoFieldEncoder INSTANCE = new ProtoFieldEncoder();

    static {
        ClassRegistry.register(ClassRegistry.bind(ProtoFieldMarker.class, new IntArg(1)));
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
