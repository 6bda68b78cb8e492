/*
 * Native cashier bridge jobs posted to the WebView. Kind 0 restores the web page after a return
 * from the native cashier: the snapshot laid over the WebView while the native screen was in
 * front is removed, once the WebView has drawn its current content. Kind 1 runs 4 s after the
 * bridge is installed and logs that the bridge is ready (nothing more is known of its work).
 */
package unnamed;

import android.util.Log;

public final class KasirTask implements Runnable {
    public final NativeBridge bridge;
    public final int kind;

    public KasirTask(NativeBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeBridge b = bridge;
        switch (kind) {
            case 0: {
                // Only the restore task the bridge still holds may run; a newer return replaces it.
                if (b.restoreTask == this) b.restoreTask = null;
                android.widget.ImageView snapshot = b.snapshotView;
                if (snapshot == null || b.webView == null) return;
                ArgTask remove = new ArgTask(0, b, snapshot);
                new ArgTask(1, b, remove).run();
                return;
            }
            default:
                if (b.loaded && b.webView != null) Log.i("INPOSKasirNative", "bridge_ready");
        }
    }
}
