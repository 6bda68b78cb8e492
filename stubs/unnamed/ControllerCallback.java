// Stand-in for androidx.media3 session (MediaSessionStub.Controller2Cb, renamed): only the members the fragments call.
package unnamed;

/** A controller's callback; remote is the controller's binder proxy. */
public abstract class ControllerCallback {
    public Object remote;

    // For DispatchTask kind 4: sends a custom session event to the controller.
    public void sendEvent(int interfaceVersion, SessionEvent event) throws android.os.RemoteException {
        throw new UnsupportedOperationException();
    }
}
