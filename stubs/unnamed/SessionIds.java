// Stand-in for androidx.media3 (exoplayer and session, renamed classes that DispatchTask names): only the members the fragments call.
package unnamed;

/** Log session id checks. */
public final class SessionIds {
    /** True while the id is still unset (LOG_SESSION_ID_NONE), so a new one may take its place. */
    public static boolean isUsable(android.media.metrics.LogSessionId id) {
        return android.media.metrics.LogSessionId.LOG_SESSION_ID_NONE.equals(id);
    }
}
