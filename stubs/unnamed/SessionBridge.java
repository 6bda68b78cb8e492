// Stand-in for androidx.media3 session (MediaSessionStub, renamed): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SessionBridge {
    /** The connected controllers. */
    public BundleAssets assets;

    public BundleAssets connectedControllers;
    public final Set<SessionItem> pendingControllers = Collections.synchronizedSet(new HashSet<>());

    /** The player state a controller may see; this stand-in lets it see all of it. */
    public PlayerSnapshot filterSnapshot(PlayerSnapshot snapshot) {
        return snapshot;
    }
}
