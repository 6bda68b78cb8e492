// Stand-in for androidx.media (MediaSessionCompat.Token, renamed): only the members the fragments call.
package unnamed;

import android.media.session.MediaSession;

public class CompatToken {
    public MediaSession.Token platformToken;
}
