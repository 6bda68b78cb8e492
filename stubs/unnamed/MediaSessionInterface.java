// Stand-in for androidx.media3 session (MediaSessionLegacyStub and MediaSessionImpl's session stubs, renamed):
// only the members the fragments call.
package unnamed;

import android.os.RemoteException;

import java.util.List;

public class MediaSessionInterface {
    public SessionCompat sessionCompat;
    public PlayerCallback callback;
    public Legacy legacy;

    /** setQueue on the compat session. */
    public static void setQueue(SessionCompat sessionCompat, List queue) {
        sessionCompat.queue = queue;
    }

    /** Hears that the session's player changed. */
    public interface PlayerCallback {
        void onPlayerChanged(int seq, SessionPlayerWrapper player) throws RemoteException;
    }

    /** The platform session side. */
    public static class Legacy {
        public Object session;
    }
}
