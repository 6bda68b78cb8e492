/*
 * Singleton ValueWriter. When the class loads it sets INSTANCE and builds a registration for
 * ReflectedTypeB through TypeRegistryB, using a SizeHintB of 1 and a tag of 2. ClassRegistry then
 * seals it.
 */
package unnamed;

public final class ObjectAdapterB implements ValueWriter {

    public static final ObjectAdapterB INSTANCE;

    static {
        ObjectAdapterB adapter = new ObjectAdapterB();
        INSTANCE = adapter;
        ClassRegistry.seal(TypeRegistryB.attach(ReflectedTypeB.class, TypeRegistryB.tag(TypeRegistryB.attach(ReflectedTypeB.class, new SizeHintB(1)), 2)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            AdapterWriter writer = (AdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
