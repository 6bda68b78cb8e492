// Stand-in for okio (okio.BufferedSource, renamed): only the members the fragments call.
package unnamed;

import java.io.IOException;

public interface BufferedInput {
    long read(SinkBuffer sink, long byteCount) throws IOException;

    IoTimeout timeout();
}
