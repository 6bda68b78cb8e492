// Stand-in for androidx.media3 (SubtitleParser, minified): only the members the fragments call.
package unnamed;

public interface k96 {
}
