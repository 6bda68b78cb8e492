// Stand-in for androidx.media3 session (SessionToken, renamed): only the members the fragments call.
package unnamed;

public class SessionToken {
    public TokenImpl impl;
}
