// Stand-in for protobuf-javalite (SchemaUtil, renamed): only the members the fragments call.
package unnamed;

public final class UnsafeUtil {
    private UnsafeUtil() {}

    /** Appends the other message's unknown fields to the message's own. */
    public static void mergeUnknownFields(Object message, Object other) {
        GeneratedMessageLite target = (GeneratedMessageLite) message;
        UnknownFieldSetLite source = ((GeneratedMessageLite) other).unknownFields;
        if (source.count == 0) {
            return;
        }
        if (target.unknownFields == UnknownFieldSetLite.DEFAULT_INSTANCE) {
            target.unknownFields = UnknownFieldSetLite.newInstance();
        }
        for (int i = 0; i < source.count; i++) {
            target.unknownFields.storeField(source.tags[i], source.objects[i]);
        }
    }

    /** Merging extensions needs their descriptors, which this stand-in lacks. */
    public static void mergeExtensions(Object message, Object other) {
        throw new UnsupportedOperationException();
    }
}
