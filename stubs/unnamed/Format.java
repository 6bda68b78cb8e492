// Stand-in for androidx.media3 (common, a renamed Format): only the members the fragments call.
package unnamed;

/** The format of a track. */
public class Format {
}
