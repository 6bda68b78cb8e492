/*
 * One-argument jobs posted to the UI thread. Kind 0 removes the native cashier bridge's snapshot
 * cover from its parent, but only while the bridge still holds that same view, so an older task
 * cannot remove a newer cover. Kind 1 waits until the WebView has drawn its current content, then
 * runs the task it carries (a kind 0 removal), so the cover goes away only over a painted page; if
 * the callback cannot be posted the task runs at once. Kind 4 hands a tapped broadcast
 * notification (the activity intent's inpos_broadcast_id, "B" and 24 upper-case hex digits) to
 * the trusted app page as an "inpos-broadcast-open" event.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ArgTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ArgTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                NativeBridge bridge = (NativeBridge) target;
                View cover = (View) argument;
                if (bridge.snapshotView != cover) return;
                bridge.snapshotView = null;
                if (cover != null && cover.getParent() instanceof ViewGroup) {
                    ((ViewGroup) cover.getParent()).removeView(cover);
                }
                return;
            }
            case 1: {
                NativeBridge bridge = (NativeBridge) target;
                Runnable task = (Runnable) argument;
                try {
                    bridge.webView.postVisualStateCallback(0L, new WebView.VisualStateCallback() {
                        @Override
                        public void onComplete(long requestId) {
                            task.run();
                        }
                    });
                } catch (Throwable error) {
                    task.run();
                }
                return;
            }
            default: {
                PushNotificationHelper helper = (PushNotificationHelper) target;
                WebView webView = (WebView) argument;
                String id = helper.activity.getIntent().getStringExtra("inpos_broadcast_id");
                if (id == null || !id.matches("B[0-9A-F]{24}") || !helper.isTrustedWebView(webView)) return;
                webView.evaluateJavascript("(function(){try{window.dispatchEvent(new CustomEvent('inpos-broadcast-open',{detail:{id:"
                        + JSONObject.quote(id) + "}}))}catch(e){}})()", null);
            }
        }
    }
}
