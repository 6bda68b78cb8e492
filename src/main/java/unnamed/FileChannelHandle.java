/*
 * Exposes a FileChannel as a ChannelHandle. Reads and writes go straight to channel while close
 * acts on stream, so both must be set before use.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class FileChannelHandle implements ChannelHandle {
    public FileChannel channel;

    public File file;

    public FileInputStream stream;

    @Override // unnamed.ChannelHandle
    public final void close() throws IOException {
        stream.close();
    }

    @Override // unnamed.ChannelHandle
    public final boolean isOpen() {
        return channel.isOpen();
    }

    @Override // unnamed.ChannelHandle
    public final int read(ByteBuffer byteBuffer) throws IOException {
        return channel.read(byteBuffer);
    }

    @Override // unnamed.ChannelHandle
    public final int write(ByteBuffer byteBuffer) throws IOException {
        return channel.write(byteBuffer);
    }

    @Override // unnamed.ChannelHandle
    public final int readAt(ByteBuffer byteBuffer, long position) throws IOException {
        return channel.read(byteBuffer, position);
    }
}
