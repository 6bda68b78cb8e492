/*
 * Holds a shared singleton consumer. When the class loads, it registers one ReflectionModel
 * wrapper built by nesting six wraps around a ProviderSpec(1), tagging the inner wraps 2 through 6
 * from the inside out.
 */
package unnamed;

public final class ClassRegistrar implements ValueConsumer {
    /**
     * This is the single shared instance, and the class keeps no state of its own.
     */
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        ClassRegistry.register(ClassRegistry.wrap(ReflectionModel.class, ClassRegistry.withTag(ClassRegistry.wrap(ReflectionModel.class, ClassRegistry.withTag(ClassRegistry.wrap(ReflectionModel.class, ClassRegistry.withTag(ClassRegistry.wrap(ReflectionModel.class, ClassRegistry.withTag(ClassRegistry.wrap(ReflectionModel.class, ClassRegistry.withTag(ClassRegistry.wrap(ReflectionModel.class, new ProviderSpec(1)), 2)), 3)), 4)), 5)), 6)));
    }

    // Consuming values is not supported; every call throws.
    @Override
    public final void accept(Object value, Object context) {
        if(value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
