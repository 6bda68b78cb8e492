// Stand-in for protobuf-javalite (the GeneratedMessageLite.Builder of a generated message, renamed): only the members the fragments call.
package unnamed;

/** A builder for ProtobufMessage, started from its default instance. */
public final class ProtobufMessageBuilder {
    public final ProtobufMessage defaultInstance;

    public ProtobufMessageBuilder(ProtobufMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
