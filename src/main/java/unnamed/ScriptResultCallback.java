/*
 * Receives the result of a script HostWebViewClient runs on a finished page. Kind 0 follows the
 * login page's splash guard and then waits for the page's auth-resume state before the launch
 * splash goes. Kinds 1 (biometric) and 2 (push) follow a probe for the page-side end of a message
 * listener: when the page lacks it, the page is reloaded once, so the listener that was added
 * after the document started is there in the reloaded document; either way the bridge counts as
 * settled afterwards and is not probed again.
 */
package unnamed;

import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import id.inpos.kasir.MainActivity;

public final class ScriptResultCallback implements ValueCallback<String> {
    public final ActivityHolder holder;
    public final WebView webView;
    public final int kind;

    public ScriptResultCallback(ActivityHolder holder, WebView webView, int kind) {
        this.holder = holder;
        this.webView = webView;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String result) {
        MainActivity activity = holder.activity;
        if (activity.isFinishing() || activity.isDestroyed()) return;
        boolean present = "true".equals(result);
        switch (kind) {
            case 0:
                MainActivity.splashReadyAfterAuthResume(activity, webView);
                return;
            case 1:
                if (activity.biometricLoginReloadAttempted) return;
                activity.biometricLoginReloadAttempted = true;
                if (!present) {
                    Log.w("INPOSBio", "bridge_missing reload");
                    webView.reload();
                }
                return;
            default:
                if (activity.pushBridgeReloadAttempted) return;
                activity.pushBridgeReloadAttempted = true;
                if (!present) {
                    Log.w("INPOSPush", "bridge_missing reload");
                    webView.reload();
                }
        }
    }
}
