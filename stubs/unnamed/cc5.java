// Stand-in for androidx.media3 (extractor, a renamed TsPayloadReader.TrackIdGenerator, minified name): only the members the fragments call.
package unnamed;

/** Gives out track ids. */
public class cc5 {
}
