// Stand-in for androidx.media3 (exoplayer and session, renamed classes that DispatchTask names): only the members the fragments call.
package unnamed;

/** The holder of a player's platform log session id. */
public class BiometricErrorCallback {
    public android.media.metrics.LogSessionId sessionId;
}
