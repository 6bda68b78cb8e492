// Stand-in for firebase-encoders / firebase-encoders-proto (ObjectEncoder, renamed): only the members the fragments call.
package unnamed;

/** Encodes a value into an encoder context. */
public interface ValueHandler {
    void handle(Object value, Object context);

    // For MultiplexedDelegate: the one-argument call of a handler merged into this name.
    default void invoke(Object value) {
        throw new UnsupportedOperationException();
    }
}
