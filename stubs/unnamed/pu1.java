// Stand-in for androidx.camera (camera-video, EncoderImpl's InputBuffer, minified): only the members the fragments call.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class pu1 {
    /** Set once the buffer was submitted or canceled. */
    public final AtomicBoolean f = new AtomicBoolean();
    public boolean h;
    /** The future that completes when the buffer is terminated. */
    public hp3 d;

    /** setPresentationTimeUs. */
    public void b(long presentationTimeUs) {
        throw new UnsupportedOperationException();
    }

    /** submit. */
    public void c() {
        throw new UnsupportedOperationException();
    }
}
