// Stand-in for a renamed library type that DispatchAdapter names (media3 session MediaSessionImpl); only the members it calls.
package unnamed;

// An abstract class, not an interface, since RunnableTask and DispatchTask read its fields.
public abstract class MediaSessionHolder {
    public abstract Object dispatch(SessionItem2 controller, MediaItemConverter converter);

    public abstract boolean isReleased();

    public abstract MediaController getPlayer();

    // Added for RunnableTask kind 1 and DispatchTask kind 4 (issue 3): the session's binder stub, its
    // player, the key of a controller's interface version, and whether a controller is connected.
    public static final int INTERFACE_VERSION = 0;
    public SessionBridge bridge;
    public SessionPlayer player;

    public abstract boolean hasController(SessionItem controller);

    // Added for SwitchTask and SwitchedCallback (issue 3, F): the session's handler, its stubs, the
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
