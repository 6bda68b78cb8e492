// Stand-in for androidx.media3 (extractor, a renamed Extractor): only the members the fragments call.
package unnamed;

import java.io.IOException;

/** Reads a container format into an ExtractorOutput. */
public interface Extractor {
    boolean sniff(ExtractorInput input);

    void init(ExtractorOutput output);

    int read(ExtractorInput input, SeekPositionHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    void release();
}
