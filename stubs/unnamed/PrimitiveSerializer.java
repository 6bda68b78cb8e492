// Stand-in for firebase-encoders / firebase-encoders-proto (ValueEncoder, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

/** Encodes a primitive-like value into a value context. */
public interface PrimitiveSerializer {
    void serialize(Object value, Object context) throws IOException;
}
