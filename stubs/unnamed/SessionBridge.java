// Stand-in for androidx.media3 session (MediaSessionStub, renamed): only the members the fragments call.
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SessionBridge {
    public BundleAssets connectedControllers;
    public final Set<SessionItem> pendingControllers = Collections.synchronizedSet(new HashSet<>());

    /** The player state a controller may see; this stand-in lets it see all of it. */
    public PlayerSnapshot filterSnapshot(PlayerSnapshot snapshot) {
        return snapshot;
    }

    /** The connected controllers. */
    public BundleAssets assets;

    // For RunnableTask kind 1 and DispatchTask kind 4: the connected controllers under
    // the names those fragments use, and the ways the stub runs a command.
    public BundleAssets controllers;
    public BundleAssets dispatcher;

    public static void sendResult(MediaSessionHolder session, SessionItem controller, int seq, SessionResult result) {
        throw new UnsupportedOperationException();
    }

    public static ControllerCallbackTask wrapCommand(CommandTask task) {
        throw new UnsupportedOperationException();
    }

    public void dispatchTask(EventSource caller, int seq, ControllerCommand command, int commandCode, ControllerCallbackTask task) {
        throw new UnsupportedOperationException();
    }

    public void queueTask(SessionItem controller, int seq, int commandCode, ControllerCallbackTask task) {
        throw new UnsupportedOperationException();
    }

    public void handlePlay(SessionItem controller, int seq) {
        throw new UnsupportedOperationException();
    }
}
