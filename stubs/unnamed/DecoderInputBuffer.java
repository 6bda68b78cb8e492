// Stand-in for androidx.media3 (decoder, a renamed DecoderInputBuffer): only the members the fragments call.
package unnamed;

import java.nio.ByteBuffer;

/** A buffer of sample data with its time and flags, for a decoder to read. */
public class DecoderInputBuffer {
    public final int bufferReplacementMode;
    public ByteBuffer data;
    public long timeUs;
    public int flags;

    public DecoderInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    /** Clears the flags and the data. */
    public void clear() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    /** Makes room for length more bytes after the data's position, keeping what it holds. */
    public void ensureSpaceForWrite(int length) {
        if (data == null) {
            data = ByteBuffer.allocate(length);
            return;
        }
        int position = data.position();
        int required = position + length;
        if (data.capacity() >= required) {
            data.limit(data.capacity());
            return;
        }
        ByteBuffer bigger = ByteBuffer.allocate(required);
        data.flip();
        bigger.put(data);
        data = bigger;
    }
}
