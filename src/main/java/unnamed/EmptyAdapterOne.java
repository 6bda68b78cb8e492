/*
 * Stateless PairConsumer singleton whose accept never completes normally; loading the class
 * registers a four-level nested chain of ReflectedType links with ClassRegistry.
 */
package unnamed;

public final class EmptyAdapterOne implements PairConsumer {
    public static final EmptyAdapterOne INSTANCE = new EmptyAdapterOne();

    static {
        ClassRegistry.register(ClassRegistry.link(ReflectedType.class, ClassRegistry.level(ClassRegistry.link(ReflectedType.class, ClassRegistry.level(ClassRegistry.link(ReflectedType.class, ClassRegistry.level(ClassRegistry.link(ReflectedType.class, new SizeHint(1)), 2)), 3)), 4)));
    }

    @Override
    public void accept(Object value, Object context) {
        // Every input is rejected: null with a NullPointerException, anything else with a ClassCastException
        if (value == null) {
            // A non-null context that is not an AdapterWriter makes this cast throw
            // ClassCastException before the null throw.
            AdapterWriter writer = (AdapterWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
