/*
 * Hands a login answer back to the native login panel on the main thread (kind 1, built by
 * DispatchTask kind 3): the answer to POST /api/auth/login for the identity and PIN that were sent
 * (null when the request failed) goes to the panel's onLoginResult.
 * Under the same name, a renamed library Runnable built with a kind and a target (R8 merged the
 * two): the (kind, target) form the fragments build, which no job runs.
 */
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
