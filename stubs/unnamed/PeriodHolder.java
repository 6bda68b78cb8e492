// Stand-in for androidx.media3 (exoplayer, a renamed MediaPeriodHolder): only the members the fragments call.
package unnamed;

/** A media period in the playback queue, with one sample stream per renderer slot. */
public abstract class PeriodHolder {
    public SampleStream[] sampleStreams;
    public long rendererOffset;
    public boolean prepared;
    public PeriodHolder next;
    public PeriodInfo info;

    /** The period's start position in renderer time. */
    public abstract long getStartPositionRendererTime();

    /** What is known of the period before it is prepared. */
    public static class PeriodInfo {
        public Object id;
        public boolean followedBySameStream;
    }
}
