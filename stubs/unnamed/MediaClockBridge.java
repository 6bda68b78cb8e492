// Stand-in for androidx.media3 (exoplayer, a renamed DefaultMediaClock): only the members the fragments call.
package unnamed;

/** The playback clock: a renderer's clock, or the standalone one. */
public class MediaClockBridge {
    public RendererBase rendererClockSource;
    public Object rendererClock;
    public boolean isUsingStandaloneClock = true;
}
