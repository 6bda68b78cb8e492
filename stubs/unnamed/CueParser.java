// Stand-in for androidx.media3 (SubtitleParser, renamed): only the members the fragments call.
package unnamed;

public interface CueParser {
    void parse(byte[] data, int offset, int length, ParseOptions options, CueOutput output);

    int cueReplacementBehavior();
}
