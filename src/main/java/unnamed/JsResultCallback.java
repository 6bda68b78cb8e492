/*
 * Routes a WebView script result to one of two static MainActivity handlers, passing along the
 * stored activity, request code, view and id; kind 0 selects the early-scripts poll and any other
 * kind the splash auth handler.
 */
package unnamed;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

public final class JsResultCallback implements ValueCallback {
    public final int kind;
    public final MainActivity activity;
    public final int requestCode;
    public final WebView webView;
    public final int id;

    public JsResultCallback(MainActivity activity, int requestCode, WebView webView, int id, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.requestCode = requestCode;
        this.webView = webView;
        this.id = id;
    }

    @Override
    public void onReceiveValue(Object value) {
        if (this.kind == 0) {
            // The value is cast to String, so a non-string result throws ClassCastException.
            MainActivity.handleEarlyScriptsPoll(this.activity, this.requestCode, this.webView, this.id, (String) value);
        } else {
            MainActivity.handleSplashAuthResult(this.activity, this.requestCode, this.webView, this.id, (String) value);
        }
    }
}
