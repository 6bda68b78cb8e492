// Stand-in for androidx.media3 session (MediaSessionLegacyStub, renamed): only the members the fragments call.
package unnamed;

import java.util.List;

public class MediaSessionInterface {
    public SessionCompat sessionCompat;

    /** setQueue on the compat session. */
    public static void setQueue(SessionCompat sessionCompat, List queue) {
        sessionCompat.queue = queue;
    }
}
