/*
 * Holds a single shared consumer instance and registers a parser spec for ParsedModel once, when
 * the class is initialized.
 */
package unnamed;

public final class DeserializerRegistry implements ValueConsumer {

    public final static DeserializerRegistry instance = new DeserializerRegistry();

    static {
        // Runs once at class initialization, registering a single ParserSpec(1) for ParsedModel.
        ClassRegistry.register(ClassRegistry.single(ParsedModel.class, new ParserSpec(1)));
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
