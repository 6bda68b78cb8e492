// Stand-in for androidx.media3 (extractor, a renamed ExtractorOutput): only the members the fragments call.
package unnamed;

/** Gives out track outputs. */
public interface TrackOutputProvider {
}
