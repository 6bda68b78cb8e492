// Stand-in for androidx.media3 (exoplayer, a renamed video sink of the video renderer): only the members the fragments call.
package unnamed;

import android.media.MediaFormat;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;

/** The decoded buffers waiting for release, with the executor and listener of their events. */
public class BufferStore {
    public Executor executor;
    /** BufferHolders in presentation order. */
    public final Queue bufferQueue = new ArrayDeque();
    /** The output surface, or null. */
    public Object surface;
    public FrameMetadataListener listener;

    /** Hears about each frame just before it is released. */
    public interface FrameMetadataListener {
        void onVideoFrame(long presentationTimeUs, long releaseTimeNs, VideoFormat format, MediaFormat mediaFormat);
    }
}
