// Stand-in for androidx.media3 (exoplayer-dash, a renamed Representation, minified name): only the members the fragments call.
package unnamed;

/** One representation of a DASH adaptation set. */
public class nj5 {
}
