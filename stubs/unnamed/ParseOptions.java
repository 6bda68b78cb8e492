// Stand-in for androidx.media3 (SubtitleParser.OutputOptions, renamed): only the members the fragments call.
package unnamed;

public class ParseOptions {
}
