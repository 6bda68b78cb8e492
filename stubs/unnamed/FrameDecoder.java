// Stand-in for Glide (a frame decoder over a byte source, renamed): only the members the fragments call.
package unnamed;

import java.nio.ByteBuffer;

public class FrameDecoder {
    public Source source;

    /** The encoded data the frames are read from. */
    public static class Source {
        public ByteBuffer buffer;
    }
}
