// Stand-in for androidx.media3 (extractor, a renamed SeekMap): only the members the fragments call.
package unnamed;

/** Maps times to positions in a stream. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    /** The seek points around timeUs. */
    ValuePair getSeekPoints(long timeUs);
}
