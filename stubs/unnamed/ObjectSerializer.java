// Stand-in for firebase-encoders / firebase-encoders-proto (ObjectEncoder, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

/** Encodes a value into an encoder context. */
public interface ObjectSerializer {
    void serialize(Object value, Object context) throws IOException;
}
