// Stand-in for protobuf-javalite (Schema, renamed): only the members the fragments call.
package unnamed;

/** Reads, writes, compares and sizes the messages of one type. */
public interface Schema {
    void makeImmutable(Object message);

    int computeHashCode(GeneratedMessageLite message);

    void writeTo(Object message, Writer writer);

    boolean isEqual(GeneratedMessageLite message, GeneratedMessageLite other);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, byte[] data, int position, int limit, ParseContext context)
            throws InvalidProtocolBufferException;

    void mergeFromMessage(Object message, Object other);

    Object newInstance();

    int getSerializedSize(MessageLite message);
}
