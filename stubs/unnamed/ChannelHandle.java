// Stand-in for a renamed library interface (a byte channel): only the members the fragments call.
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface ChannelHandle {
    void close() throws IOException;

    boolean isOpen();

    int read(ByteBuffer buffer) throws IOException;

    int write(ByteBuffer buffer) throws IOException;

    int readAt(ByteBuffer buffer, long position) throws IOException;
}
