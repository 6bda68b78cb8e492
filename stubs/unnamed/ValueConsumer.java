// Stand-in for firebase-encoders / firebase-encoders-proto (ObjectEncoder, renamed): only the members the fragments call.
package unnamed;

/** Encodes a value into an encoder context. The fragments implement one method or the other; the other is left unsupported. */
public interface ValueConsumer {
    default void accept(Object value, Object context) {
        throw new UnsupportedOperationException();
    }

    // For TypedFactory: the one-argument form (a Consumer).
    default void accept(Object value) {
        throw new UnsupportedOperationException();
    }

    default void set(Object value, Object context) {
        throw new UnsupportedOperationException();
    }
}
