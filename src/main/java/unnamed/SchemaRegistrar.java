/*
 * On class initialization, registers a type built for ReflectedTypeB with ClassRegistry and
 * exposes one shared INSTANCE; its accept method never returns normally, throwing on every key.
 */
package unnamed;

public final class SchemaRegistrar implements BiConsumer {

    static {
        Class<ReflectedTypeB> clazz = ReflectedTypeB.class;
        ClassRegistry.register(TypeRegistryB.create(ReflectedTypeB.class, TypeRegistryB.withCount(TypeRegistryB.create(clazz, new SizeHintB(1)), 2)));
    }
    public static final SchemaRegistrar INSTANCE = new SchemaRegistrar();

    @Override
    public final void accept(Object key, Object value) {
        if (key == null) {
            AdapterWriter writer = (AdapterWriter) value;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
