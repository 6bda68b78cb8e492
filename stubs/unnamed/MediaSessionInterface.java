// Stand-in for androidx.media3 session (MediaSessionImpl's session stubs, renamed): only the members the fragments call.
package unnamed;

import android.os.RemoteException;

public class MediaSessionInterface {
    public PlayerCallback callback;
    public Legacy legacy;

    /** Hears that the session's player changed. */
    public interface PlayerCallback {
        void onPlayerChanged(int seq, SessionPlayerWrapper player) throws RemoteException;
    }

    /** The platform session side. */
    public static class Legacy {
        public Object session;
    }
}
