// Stand-in for androidx.media3 (extractor, a renamed Ac3Reader): only the members the fragments call.
package unnamed;

/** Reads an elementary audio stream of one MIME type into a track. */
public class AudioElementaryReader {
    public final String mimeType;
    /** The time of the next sample. */
    public long timeUs;

    public AudioElementaryReader(String mimeType) {
        this.mimeType = mimeType;
    }

    public void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator) {
        throw new UnsupportedOperationException("stand-in: no track output");
    }

    public void consume(ParsableBytes data) {
        throw new UnsupportedOperationException("stand-in: no audio frame parser");
    }

    /** Forgets any partly read frame. */
    public void seek() {
    }
}
