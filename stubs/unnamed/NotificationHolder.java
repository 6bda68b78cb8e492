// Stand-in for androidx.media (MediaSessionCompat's implementation, renamed): only the members the fragments call.
package unnamed;

import android.media.session.MediaSession;

public class NotificationHolder {
    public MediaSession mediaSession;
}
