// Stand-in for androidx.media3 (exoplayer-dash, a renamed RangedUri, minified name): only the members the fragments call.
package unnamed;

/** A URI with a byte range. */
public class o55 {
}
