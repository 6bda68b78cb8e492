// Stand-in for androidx.media3 (extractor, a renamed TsPayloadReader.TrackIdGenerator): only the members the fragments call.
package unnamed;

/** Gives out track ids. */
public class TrackIdAllocator {
}
