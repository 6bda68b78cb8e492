// Stand-in for androidx.media3 (exoplayer source, minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A media load data. */
public class yz3 {
}
