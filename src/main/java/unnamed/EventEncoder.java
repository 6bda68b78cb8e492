/*
 * Exposes one shared encoder and, when the class loads, registers an EventFieldType mapping to
 * EventFieldValue(1) with TypeRegistry.
 */
package unnamed;

public final class EventEncoder implements BiConsumer {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        TypeRegistry.build(TypeMapping.of(EventFieldType.class, new EventFieldValue(1)));
    }

    @Override
    public final void encode(Object object, Object builder) {
        if (object == null) {
            AdapterWriter writer = (AdapterWriter) builder;
            throw null;
        }
        throw new ClassCastException();
    }
}
