// Stand-in for firebase-encoders / firebase-encoders-proto (the map-entry encoder of ProtobufDataEncoderContext, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;
import java.util.Map;

/** Kind 6 writes a map entry as its key and value fields; no other kind is known. */
public final class MapEntrySerializer implements ObjectSerializer {
    public final int kind;

    public MapEntrySerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public void serialize(Object value, Object context) throws IOException {
        if (kind != 6) {
            throw new UnsupportedOperationException();
        }
        Map.Entry entry = (Map.Entry) value;
        AdapterWriter writer = (AdapterWriter) context;
        writer.add(ProtoWriter.KEY_FIELD, entry.getKey());
        writer.add(ProtoWriter.VALUE_FIELD, entry.getValue());
    }
}
