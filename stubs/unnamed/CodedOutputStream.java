// Stand-in for protobuf-javalite (CodedOutputStream): only the members the fragments call.
package unnamed;

/** Writes protocol-buffer wire data. */
public abstract class CodedOutputStream {
    public abstract void writeRawVarint32(int value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeBytes(int fieldNumber, ByteString value);

    /** The size of the tag of the field: the varint size of fieldNumber << 3. */
    public static int computeTagSize(int fieldNumber) {
        int value = fieldNumber << 3;
        int size = 1;
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }
}
