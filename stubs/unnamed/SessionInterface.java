// Stand-in for androidx.media3 session (MediaSessionLegacyStub, renamed): only the members the fragments call.
package unnamed;

public class SessionInterface {
    public MediaSessionHolder sessionHolder;
}
