// Stand-in for a renamed library MediaDataSource over a ByteBuffer: only the members the fragments call.
package unnamed;

import android.media.MediaDataSource;
import java.nio.ByteBuffer;

public class ByteBufferMediaSource extends MediaDataSource {
    private final ByteBuffer buffer;

    public ByteBufferMediaSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int readAt(long position, byte[] destination, int offset, int size) {
        if (position >= buffer.limit()) {
            return -1;
        }
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        int count = Math.min(size, view.remaining());
        view.get(destination, offset, count);
        return count;
    }

    @Override
    public long getSize() {
        return buffer.limit();
    }

    @Override
    public void close() {
    }
}
