package unnamed;

import android.util.Log;

import org.json.JSONObject;

/**
 * Takes the page's plugin calls from the androidBridge message listener (DispatchAdapter's
 * default kind) and answers them through the reply proxy of the latest message.
 */
public class WebBridgeHost {
    public final WebBundleDelegate bridge;
    /** The reply proxy of the page's latest message; answers go back through it. */
    public WebCallback pendingReply;

    public WebBridgeHost(WebBundleDelegate bridge) {
        this.bridge = bridge;
    }

    /** A call from the page: {callbackId, pluginId, methodName, options}. */
    public void postMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            bridge.call(json.optString("callbackId"), json.optString("pluginId"), json.optString("methodName"), json.optJSONObject("options"));
        } catch (Exception error) {
            Log.w("WebHost", "bad_message " + error.getClass().getSimpleName());
        }
    }

    void sendResponse(BiometricCallback call) {
        ResultObject response = new ResultObject().put("callbackId", call.callbackId).put("pluginId", call.pluginId)
                .put("methodName", call.methodName).put("success", call.succeeded)
                .put(Boolean.TRUE.equals(call.succeeded) ? "data" : "error", call.answer);
        // The answer goes out on the WebView's thread, through the reply proxy kept by then.
        bridge.webView.post(() -> {
            WebCallback reply = pendingReply;
            if (reply != null) {
                reply.postMessage(response.toString());
            } else {
                bridge.webView.evaluateJavascript("window.Capacitor&&window.Capacitor.fromNative(" + response + ")", null);
            }
        });
    }
}
