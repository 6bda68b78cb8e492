// Stand-in for androidx.media3 session (MediaSessionImpl.PlayerListener, renamed): only the members the fragments call.
package unnamed;

public class MediaSessionCallback {
    public final MediaSessionHolder session;
    public final SessionPlayerWrapper player;

    public MediaSessionCallback(MediaSessionHolder session, SessionPlayerWrapper player) {
        this.session = session;
        this.player = player;
    }
}
