// Stand-in for datatransport (Encoding, renamed): only the members the fragments call.
package unnamed;

/** A payload encoding. */
public final class Encoding {
}
