// Stand-in for androidx.media3 session (MediaSessionImpl, renamed): only the members the fragments call.
package unnamed;

import android.os.Bundle;

// An abstract class, not an interface: DispatchRunnable3's case 13, RunnableTask and DispatchTask
// read the session's fields; the methods DispatchAdapter calls stay abstract.
public abstract class MediaSessionHolder {
    public static final int INTERFACE_VERSION = 0;

    public abstract Object dispatch(SessionItem2 controller, MediaItemConverter converter);

    public abstract boolean isReleased();

    public abstract MediaController getPlayer();

    public abstract boolean hasController(SessionItem controller);

    public SessionPlayer player;
    public SessionBridge bridge;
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
