/*
 * The activity's back handling, chosen by kind. Kind 1 (MainActivity): on the login page, or while
 * the native login panel is up, back asks whether to leave the app; on another page it goes back in
 * the WebView's history; on the app host (home) a second back within the window leaves the app. Kind 0 is
 * the base of HardwareBackCallback (the React Native screen's back): the press goes to handleBack.
 */
package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import id.inpos.kasir.MainActivity;

public class BackCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object target;
    /**
     * Kind 0 (a subclass such as HardwareBackCallback): the enabled flag as a field, and the
     * action that pushes it to the dispatcher; the back press goes to handleBack.
     */
    public boolean enabled;
    public Action enabledChanged;

    public BackCallback(boolean enabled) {
        super(enabled);
        this.kind = 0;
        this.target = null;
        this.enabled = enabled;
        this.enabledChanged = new BoundAction(this);
    }

    /** The back press of a kind-0 callback. */
    public void handleBack() {
    }

    public BackCallback(int kind, Object target) {
        super(true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void handleOnBackPressed() {
        if (kind == 0) {
            handleBack();
            return;
        }
        if (kind != 1) return;
        MainActivity activity = (MainActivity) target;
        WebView webView = activity.getBridge() == null ? null : activity.getBridge().webView;
        NativeLoginPanel login = MainActivity.getNativeLogin(activity);
        String host = webView == null ? "unknown" : MainActivity.readKnownHost(activity, webView);
        if ((login != null && login.overlay != null) || "login.kasir.example".equals(host)) {
            MainActivity.confirmExitOnLogin(activity);
            return;
        }
        // The app host is the home of the shell: there back counts towards leaving the app.
        if (webView != null && !"app.kasir.example".equals(host) && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        MainActivity.handleBackOnHome(activity);
    }
}
