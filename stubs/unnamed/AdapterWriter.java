// Stand-in for firebase-encoders / firebase-encoders-proto (ObjectEncoderContext, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

/** The context an encoder writes fields into. */
public interface AdapterWriter {
    AdapterWriter add(ProtoField field, Object value) throws IOException;

    AdapterWriter addInt(ProtoField field, int value) throws IOException;

    AdapterWriter addLong(ProtoField field, long value) throws IOException;
}
