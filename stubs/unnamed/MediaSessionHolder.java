// Stand-in for a renamed library type that DispatchAdapter names (media3 session MediaSessionImpl); only the members it calls.
package unnamed;

import android.os.Bundle;

// Changed from an interface to an abstract class for DispatchRunnable3 (issue 3): its case 13 reads the
// session's fields (player, playerSnapshot, legacyStub, layouts, token, extras); the three methods stay abstract.
public abstract class MediaSessionHolder {
    public abstract Object dispatch(SessionItem2 controller, MediaItemConverter converter);

    public abstract boolean isReleased();

    public abstract MediaController getPlayer();

    // Added for DispatchRunnable3 (issue 3): what MediaSessionStub's connect reads.
    public PlayerWrapper player;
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
}
