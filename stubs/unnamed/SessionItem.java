// Stand-in for androidx.media3 session (MediaSession.ControllerInfo, renamed): only the members the fragments call.
package unnamed;

/** A controller connected to a session: its callback and the interface version it speaks. */
public class SessionItem {
    public Object callback;
    public int interfaceVersion;

    // For DispatchTask kind 4: the controller's callback, as the fragment names it.
    public ControllerCallback listener;
}
