// Stand-in for protobuf-javalite (ArrayDecoders, renamed): only the members the fragments call.
package unnamed;

/** Decodes wire data from a byte array; each step returns the position after what it read. */
public final class Parsers {
    private Parsers() {}

    /** Reads a 32-bit varint into context.tag. */
    public static int readVarint(byte[] data, int position, ParseContext context)
            throws InvalidProtocolBufferException {
        int result = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            if (position >= data.length) {
                throw new InvalidProtocolBufferException("Truncated varint.");
            }
            byte b = data[position++];
            result |= (b & 0x7F) << shift;
            if (b >= 0) {
                context.tag = result;
                return position;
            }
        }
        throw new InvalidProtocolBufferException("Malformed varint.");
    }

    /** Reading a length-delimited field into a ByteString is not supported by this stand-in. */
    public static int readMessageField(byte[] data, int position, ParseContext context)
            throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }

    /** Skips the field that the tag starts: a varint, 8 bytes, a length-delimited run or 4 bytes. */
    public static int skipField(int tag, byte[] data, int position, int limit, ParseContext context)
            throws InvalidProtocolBufferException {
        switch (tag & 7) {
            case 0:
                return readVarint(data, position, context);
            case 1:
                return position + 8;
            case 2:
                position = readVarint(data, position, context);
                return position + context.tag;
            case 5:
                return position + 4;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }

    /** Storing an unknown field's value is not supported by this stand-in. */
    public static int parseUnknownField(int tag, byte[] data, int position, int limit,
            UnknownFieldSetLite unknownFields, ParseContext context) throws InvalidProtocolBufferException {
        throw new UnsupportedOperationException();
    }
}
