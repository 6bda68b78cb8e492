/*
 * Registers an entry for ReflectedValue when the class loads and offers one shared adapter whose
 * write call always throws.
 */
package unnamed;

public final class TypeAdapterStub implements ValueAdapter {
    public static final TypeAdapterStub INSTANCE = new TypeAdapterStub();

    static {
        ClassRegistry.register(ClassRegistry.entryFor(ReflectedValue.class, new ValueHint(1)));
    }

    @Override
    public final void write(Object obj, Object other) {
        // A null obj gives a NullPointerException through throw null, and any other value gives a
        // ClassCastException.
        if (obj == null) {
            AdapterWriter writer = (AdapterWriter) other;
            throw null;
        }
        throw new ClassCastException();
    }
}
