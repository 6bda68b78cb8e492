// Stand-in for androidx.media3 (exoplayer source, minified names in the fragment PinVerifier): only the members the fragments call.
package unnamed;

/** A media source event dispatcher: the window index and the media period id. */
public class kh2 {
    public int y;
    public Object X;
}
