// Stand-in for androidx.media3 (exoplayer source, minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A load event info. */
public class eq3 {
}
