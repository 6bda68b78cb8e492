// Stand-in for androidx.media3 session (MediaSessionStub, renamed): only the members the fragments call.
package unnamed;

public class SessionBridge {
    /** The connected controllers. */
    public BundleAssets assets;
}
