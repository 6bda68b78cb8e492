// Stand-in for okio (okio.Buffer, renamed): only the members the fragments call.
package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Keeps written bytes in memory; writeInt stores big-endian, and writeAll moves and empties the
 * source.
 */
public class Buffer2 {
    public long size;
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public Buffer2 writeInt(int value) {
        bytes.write(value >>> 24);
        bytes.write(value >>> 16);
        bytes.write(value >>> 8);
        bytes.write(value);
        size += 4;
        return this;
    }

    public long writeAll(Buffer2 source) {
        long count = source.size;
        bytes.write(source.bytes.toByteArray(), 0, (int) count);
        size += count;
        source.bytes.reset();
        source.size = 0;
        return count;
    }
}
