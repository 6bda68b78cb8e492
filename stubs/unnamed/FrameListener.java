// Stand-in for androidx.media3 (exoplayer, a renamed frame timing listener): only the members the fragments call.
package unnamed;

/** Hears about each rendered or dropped frame and how early it was. */
public interface FrameListener {
    void onFrame(long presentationTimeUs, long earlyUs);
}
