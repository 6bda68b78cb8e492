/*
 * Provides one shared instance, and loading the class also registers a ClassRegistry binding for
 * Entry built from a Tag of 1 and indices 2 and 3. accept never returns normally: a null value
 * throws NullPointerException and any other value throws ClassCastException.
 */
package unnamed;

public final class ReflectionRegistrar implements BiConsumer {
    public static final ReflectionRegistrar INSTANCE;

    static {
        INSTANCE = new ReflectionRegistrar();
        ClassRegistry.register(ClassRegistry.bind(Entry.class, ClassRegistry.withIndex(ClassRegistry.bind(Entry.class, ClassRegistry.withIndex(ClassRegistry.bind(Entry.class, new Tag(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object value, Object writer) {
        if (value == null) {
            AdapterWriter adapterWriter = (AdapterWriter) writer;
            throw new NullPointerException();
        }
        throw new ClassCastException();
    }
}
