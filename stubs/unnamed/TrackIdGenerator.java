// Stand-in for androidx.media3 (extractor, a renamed TsPayloadReader.TrackIdGenerator): only the members the fragments call.
package unnamed;

/** Gives out track ids: a prefix, then first, first + increment, ... */
public class TrackIdGenerator {
    public final int firstTrackId;
    public final int trackIdIncrement;

    public TrackIdGenerator(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }
}
