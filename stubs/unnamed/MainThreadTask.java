// Stand-in for a renamed library Runnable built with a kind and a target (R8 merged it into the class the app's login panel also uses): only the members the fragments call.
// The app's own form (kind 1, built by the native login panel and DispatchTask kind 3) hands a
// login answer back to the panel on the main thread: the answer to POST /api/auth/login for the
// identity and PIN that were sent (null when the request failed).
package unnamed;

public class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final ApiResponse response;
    public final String identity;
    public final String pin;
    public final boolean remember;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.response = null;
        this.identity = null;
        this.pin = null;
        this.remember = false;
    }

    public MainThreadTask(NativeLoginPanel panel, ApiResponse response, String identity, String pin, boolean remember, int kind) {
        this.kind = kind;
        this.target = panel;
        this.response = response;
        this.identity = identity;
        this.pin = pin;
        this.remember = remember;
    }

    @Override
    public void run() {
        if (kind == 1) {
            ((NativeLoginPanel) target).onLoginResult(response, identity, pin, remember);
            return;
        }
        throw new UnsupportedOperationException();
    }
}
