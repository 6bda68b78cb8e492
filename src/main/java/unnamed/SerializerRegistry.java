/*
 * Holds a single shared consumer instance and registers a chained spec for ReflectionModel once,
 * when the class is initialized.
 */
package unnamed;

public final class SerializerRegistry implements ValueConsumer {

    public final static SerializerRegistry instance = new SerializerRegistry();

    static {
        // The spec is built from ProviderSpec(1), wrapped six times with link against
        // ReflectionModel, with indexed levels 2 through 6 between the wraps; the result is
        // registered once.
        ClassRegistry.register(ClassRegistry.link(ReflectionModel.class, ClassRegistry.indexed(ClassRegistry.link(ReflectionModel.class, ClassRegistry.indexed(ClassRegistry.link(ReflectionModel.class, ClassRegistry.indexed(ClassRegistry.link(ReflectionModel.class, ClassRegistry.indexed(ClassRegistry.link(ReflectionModel.class, ClassRegistry.indexed(ClassRegistry.link(ReflectionModel.class, new ProviderSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        if (obj == null) {
            ValueHolder customAuthInput = (ValueHolder) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
