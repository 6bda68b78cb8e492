// Stand-in for androidx.media3 (exoplayer and session, renamed classes that DispatchTask names): only the members the fragments call.
package unnamed;

/** A player id: it holds the log session id. */
public class SessionState {
    public BiometricErrorCallback idHolder;
}
