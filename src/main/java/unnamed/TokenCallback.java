/*
 * Kind 23: the push token has arrived. It is saved for the push service (INPOSPushService.saveToken)
 * and, while the WebView still shows the trusted app page, handed to the page as
 * window.INPOS_PUSH_TOKEN and an "inpos-push-token" event.
 */
package unnamed;

import android.webkit.WebView;

import id.inpos.kasir.INPOSPushService;

import org.json.JSONObject;

public final class TokenCallback implements SuccessListener {
    public final int kind;
    public final PushNotificationHelper helper;
    public final WebView webView;

    public TokenCallback(int kind, PushNotificationHelper helper, WebView webView) {
        this.kind = kind;
        this.helper = helper;
        this.webView = webView;
    }

    @Override
    public void onSuccess(Object result) {
        if (!(result instanceof String) || ((String) result).isEmpty()) return;
        String token = (String) result;
        INPOSPushService.saveToken(helper.activity, token);
        if (!helper.isTrustedWebView(webView)) return;
        String quoted = JSONObject.quote(token);
        webView.evaluateJavascript("(function(){try{window.INPOS_PUSH_TOKEN=" + quoted
                + ";window.dispatchEvent(new CustomEvent('inpos-push-token',{detail:{token:" + quoted + "}}))}catch(e){}})()", null);
    }
}
