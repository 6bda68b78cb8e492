// Stand-in for firebase-encoders / firebase-encoders-proto (LengthCountingOutputStream, renamed): only the members the fragments call.
package unnamed;

import java.io.OutputStream;

/** Discards what is written and counts the bytes. */
public final class ByteCounterStream extends OutputStream {
    public final int kind;
    public long count;

    public ByteCounterStream(int kind) {
        this.kind = kind;
    }

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        count += length;
    }
}
