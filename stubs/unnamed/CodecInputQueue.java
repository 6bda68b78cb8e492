// Stand-in for androidx.media3 (MediaCodecBufferEnqueuer, renamed): only the members the fragments call.
package unnamed;

import android.os.Bundle;

public interface CodecInputQueue {
    void setParameters(Bundle params);

    void queueSecureInputBuffer(int index, BufferCryptoInfo info, long presentationTimeUs, int flags);

    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void flush();

    void shutdown();

    void start();
}
