// Stand-in for a renamed library type that DispatchAdapter names (media3 session MediaSessionImpl); only the members it calls.
package unnamed;

import android.os.Bundle;

// An abstract class for DispatchRunnable3: its case 13 reads the
// session's fields (player, playerSnapshot, legacyStub, layouts, token, extras); the three methods stay abstract.
public abstract class MediaSessionHolder {
    public abstract Object dispatch(SessionItem2 controller, MediaItemConverter converter);

    public abstract boolean isReleased();

    public abstract MediaController getPlayer();

    // For DispatchRunnable3: what MediaSessionStub's connect reads.
    // The player: a SessionPlayerWrapper is a PlayerWrapper (DispatchRunnable3) and a SessionPlayer (RunnableTask).
    public SessionPlayerWrapper player;
    public PlayerSnapshot playerSnapshot;
    public MediaSessionInterface legacyStub;
    public CommandButtonList customLayout;
    public CommandButtonList buttonPreferences;
    public CommandButtonList itemButtons;
    public SessionToken sessionToken;
    public Bundle sessionExtras = new Bundle();
    public boolean notificationControllerConnected;
    public Object callback;

    /** The commands and layouts the controller gets; this stand-in accepts every controller with the session's own. */
    public ConnectionResult onConnect(SessionItem controller) {
        ConnectionResult result = new ConnectionResult();
        result.sessionCommands = new SessionCommandSet();
        result.playerCommands = player == null ? new PlayerCommandSet() : player.getAvailableCommands();
        return result;
    }

    /** Whether the controller is the media notification's own controller; this stand-in has none. */
    public static boolean isNotificationController(SessionItem controller) {
        return false;
    }

    // For RunnableTask kind 1 and DispatchTask kind 4: the session's binder stub, the
    // key of a controller's interface version, and whether a controller is connected.
    public static final int INTERFACE_VERSION = 0;
    public SessionBridge bridge;

    public abstract boolean hasController(SessionItem controller);

    // For SwitchTask and SwitchedCallback: the session's handler, its stubs, the
    // player's listener and state, and the session's current item, commands and custom commands.
    public android.os.Handler handler;
    public MediaSessionInterface session;
    public MediaSessionCallback playerListener;
    public PlayerSnapshot playerState;

    public Object currentItem() {
        throw new UnsupportedOperationException();
    }

    public void onCommandsChanged(Object commands) {
        throw new UnsupportedOperationException();
    }

    public PendingResult handleCommand(SessionItem controller) {
        throw new UnsupportedOperationException();
    }
}
