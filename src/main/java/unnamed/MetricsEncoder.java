/*
 * Exposes one shared encoder instance. When the class first loads, the static block registers
 * MetricsFieldType with TypeRegistry, nesting an IntArg(1) entry under tags 2 and 3.
 */
package unnamed;

public final class MetricsEncoder implements BiConsumer {
    /**
     * Single shared instance; the class keeps no per-call state.
     */
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        Class<MetricsFieldType> type = MetricsFieldType.class;
        Class<MetricsFieldType> type2 = MetricsFieldType.class;
        TypeRegistry.build(TypeRegistry.put(MetricsFieldType.class,
                TypeRegistry.withTag(TypeRegistry.put(type2,
                        TypeRegistry.withTag(TypeRegistry.put(type, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object continuation) {
        if (object == null) {
            AdapterWriter writer = (AdapterWriter) continuation;
            throw null;
        }
        throw new ClassCastException();
    }
}
