// Stand-in for androidx.media3 (extractor, a renamed seek map over a table of frame times): only the members the fragments call.
package unnamed;

/** Seek points from a table of frame times in timescale units and their byte offsets. */
public abstract class VbrSeekMap {
    public SeekTable table;
    public long timescale;
    public long frameCount;

    public abstract long getDurationUs();
}
