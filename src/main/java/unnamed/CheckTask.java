/*
 * Kind 4: one update check on UpdateManager's executor. The manifest is fetched off the main thread;
 * the outcome (the update, or the failure's message) goes to DispatchTask kind 1 on the UI thread.
 * Kind 5 (on the UI thread): flag tells whether the native cashier screen shows; the bridge's
 * WebView is hidden while it is in front and shown again when it goes (MainActivity.onResume shows
 * it again in any case).
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class CheckTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public CheckTask(UpdateManager manager, boolean userInitiated, int kind) {
        this.kind = kind;
        this.target = manager;
        this.flag = userInitiated;
    }

    public CheckTask(boolean visible, NativeBridge bridge, int kind) {
        this.kind = kind;
        this.target = bridge;
        this.flag = visible;
    }

    @Override
    public void run() {
        if (kind == 5) {
            NativeBridge bridge = (NativeBridge) target;
            if (bridge.webView != null) bridge.webView.setVisibility(flag ? View.INVISIBLE : View.VISIBLE);
            return;
        }
        UpdateManager manager = (UpdateManager) target;
        boolean userInitiated = flag;
        UpdateInfo info = null;
        String message = null;
        try {
            info = manager.fetchManifest();
        } catch (Exception error) {
            message = error.getMessage();
            Log.w("INPOSUpdate", "check_failed=" + error.getClass().getSimpleName());
        }
        // DispatchTask kind 1 handles the outcome on the UI thread.
        manager.activity.runOnUiThread(new DispatchTask(manager, info, userInitiated, message));
    }
}
