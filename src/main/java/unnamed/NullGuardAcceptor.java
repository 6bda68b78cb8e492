/*
 * accept never returns normally: a null first argument ends in throw null, a NullPointerException,
 * and anything else in ClassCastException. Loading the class registers nested ReflectionModel
 * bindings with ClassRegistry.
 */
package unnamed;

public final class NullGuardAcceptor implements BiConsumer {
    public static final NullGuardAcceptor INSTANCE = new NullGuardAcceptor();
    
    @Override
    public final void accept(final Object t, final Object u) {
        if (t == null) {
            ConsumerTarget target = (ConsumerTarget) u;
            throw null;
        }
        throw new ClassCastException();
    }
    
    static {
        ClassRegistry.register(ClassRegistry.bind(ReflectionModel.class, ClassRegistry.withIndex(ClassRegistry.bind(ReflectionModel.class, ClassRegistry.withIndex(ClassRegistry.bind(ReflectionModel.class, new ProviderSpec(1)), 2)), 3)));
    }
}
