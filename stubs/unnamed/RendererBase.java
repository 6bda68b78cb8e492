// Stand-in for androidx.media3 (exoplayer, a renamed BaseRenderer): only the members the fragments call.
package unnamed;

/** A renderer: state 0 disabled, 1 enabled, 2 started; it reads one sample stream. */
public abstract class RendererBase {
    public int state;
    public final PlayerEvent formatHolder = new PlayerEvent(0);
    public SampleStream stream;
    public Format[] streamFormats;
    public boolean streamIsFinal;
    public Object streamContext;
    /** How far the stream has been read; Long.MIN_VALUE once it has been read to its end. */
    public long readingPositionUs = Long.MIN_VALUE;

    public abstract boolean isEnded();

    public boolean hasReadStreamToEnd() {
        return readingPositionUs == Long.MIN_VALUE;
    }

    /** Goes on with a new stream of the given formats, from startPositionUs. */
    public void replaceStream(Format[] formats, SampleStream stream, long startPositionUs, long offsetUs,
            Object mediaPeriodId) {
        Preconditions.checkState(!streamIsFinal);
        this.stream = stream;
        if (readingPositionUs == Long.MIN_VALUE) {
            readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
    }

    /** Called when the renderer is started. */
    public void onStarted() {
    }

    /** Called when the renderer is stopped. */
    public void onStopped() {
    }

    /** Called when the renderer is disabled. */
    public void onDisabled() {
    }

    /** Called when the renderer is reset. */
    public void onReset() {
    }
}
