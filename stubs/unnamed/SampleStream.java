// Stand-in for androidx.media3 (exoplayer, a renamed SampleStream): only the members the fragments call.
package unnamed;

/** A stream of media samples for a renderer. */
public interface SampleStream {
    boolean isReady();

    void maybeThrowError();

    /** Reads a format or a sample into the holder or buffer; returns what was read. */
    int readData(PlayerEvent formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);
}
