// Stand-in for firebase-encoders / firebase-encoders-proto (ObjectEncoder, renamed): only the members the fragments call.
package unnamed;

/** Encodes a value into an encoder context. */
public interface FieldEncoder {
    void encode(Object value, Object context);
}
