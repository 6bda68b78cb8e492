/*
 * Where the native login panel sends the WebView, chosen by kind. Kind 4 (MainActivity) loads the
 * given URL in the activity's WebView.
 */
package unnamed;

import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

public final class LoginRouteCallback {
    public final int kind;
    public final Object target;

    public LoginRouteCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void open(String url) {
        if (kind != 4) return;
        MainActivity activity = (MainActivity) target;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        WebView webView = activity.getBridge() == null ? null : activity.getBridge().webView;
        if (webView != null) webView.loadUrl(url);
    }
}
