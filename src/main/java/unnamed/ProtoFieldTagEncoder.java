/*
 * Singleton FieldEncoder. Once, at class load, its static initializer registers a TypeRegistry
 * binding of ProtoFieldTag with SizeHint(1) in ClassRegistry.
 */
package unnamed;

public final class ProtoFieldTagEncoder implements FieldEncoder {
    public static final ProtoFieldTagEncoder INSTANCE = new ProtoFieldTagEncoder();

    static {
        ClassRegistry.register(TypeRegistry.bind(ProtoFieldTag.class, new SizeHint(1)));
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
