// Stand-in for androidx.media3 (SubtitleParser.Factory, minified): only the members the fragments call.
package unnamed;

public interface f93 {
    /** supportsFormat. */
    boolean d(yd2 format);

    /** create. */
    k96 k(yd2 format);

    /** getCueReplacementBehavior. */
    int l(yd2 format);
}
