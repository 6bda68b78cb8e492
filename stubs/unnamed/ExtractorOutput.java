// Stand-in for androidx.media3 (extractor, a renamed ExtractorOutput): only the members the fragments call.
package unnamed;

/** Receives an extractor's tracks and seek map. */
public interface ExtractorOutput {
    void endTracks();

    void seekMap(SeekMap seekMap);
}
