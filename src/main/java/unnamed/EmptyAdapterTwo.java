package unnamed;

public final class EmptyAdapterTwo implements PairConsumer {
    public static final EmptyAdapterTwo INSTANCE = new EmptyAdapterTwo();

    static {
        ClassRegistry.register(TypeRegistryB.link(ReflectedTypeB.class, new SizeHintB(1)));
    }

    @Override
    public void accept(Object value, Object context) {
        // Every input is rejected: null with a NullPointerException, anything else with a ClassCastException
        if (value == null) {
            AdapterWriter writer = (AdapterWriter) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
