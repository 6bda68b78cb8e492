// Stand-in for datatransport cct (NetworkConnectionInfo, renamed): only the members the fragments call.
package unnamed;

import android.media.session.MediaSession;
import android.os.Bundle;

/** The network connection an event was logged on. */
public final class ConnectionInfo {

    // For DispatchRunnable3: media3 session's ConnectionState also has this name.
    public Object stub;
    public CommandButtonList customLayout;
    public CommandButtonList buttonPreferences;
    public CommandButtonList itemButtons;
    public SessionCommandSet sessionCommands;
    public PlayerCommandSet playerCommandsFromSession;
    public PlayerCommandSet playerCommandsFromPlayer;
    public Bundle tokenExtras;
    public Bundle sessionExtras;
    public PlayerSnapshot playerInfo;
    public MediaSession.Token platformToken;

    public ConnectionInfo() {
    }

    public ConnectionInfo(Object stub, CommandButtonList customLayout, CommandButtonList buttonPreferences, CommandButtonList itemButtons, SessionCommandSet sessionCommands, PlayerCommandSet playerCommandsFromSession, PlayerCommandSet playerCommandsFromPlayer, Bundle tokenExtras, Bundle sessionExtras, PlayerSnapshot playerInfo, MediaSession.Token platformToken) {
        this.stub = stub;
        this.customLayout = customLayout;
        this.buttonPreferences = buttonPreferences;
        this.itemButtons = itemButtons;
        this.sessionCommands = sessionCommands;
        this.playerCommandsFromSession = playerCommandsFromSession;
        this.playerCommandsFromPlayer = playerCommandsFromPlayer;
        this.tokenExtras = tokenExtras;
        this.sessionExtras = sessionExtras;
        this.playerInfo = playerInfo;
        this.platformToken = platformToken;
    }

    /** The state as a Bundle for a controller of the given interface version; this stand-in sends the extras. */
    public Bundle toBundle(int controllerInterfaceVersion) {
        Bundle bundle = new Bundle();
        if (tokenExtras != null) bundle.putBundle("tokenExtras", tokenExtras);
        if (sessionExtras != null) bundle.putBundle("sessionExtras", sessionExtras);
        if (platformToken != null) bundle.putParcelable("platformToken", platformToken);
        return bundle;
    }
}
