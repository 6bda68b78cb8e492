/*
 * The INPOSShareNative "print" action on the main thread: the page in the WebView goes to the
 * Android print service under the given job title, and the page gets {"printing": true}.
 */
package unnamed;

import android.content.Context;
import android.print.PrintManager;
import android.util.Log;

import org.json.JSONObject;

public final class PrinterTask3 implements Runnable {
    public final ShareWebBridge bridge;
    public final WebCallback callback;
    public final int requestId;
    public final String title;

    public PrinterTask3(ShareWebBridge bridge, WebCallback callback, int requestId, String title) {
        this.bridge = bridge;
        this.callback = callback;
        this.requestId = requestId;
        this.title = title;
    }

    @Override
    public void run() {
        if (bridge.activity.isFinishing() || bridge.activity.isDestroyed()) return;
        try {
            PrintManager manager = (PrintManager) bridge.activity.getSystemService(Context.PRINT_SERVICE);
            if (manager == null) throw new IllegalStateException("print");
            manager.print(title, bridge.webView.createPrintDocumentAdapter(title), null);
            bridge.resolve(callback, requestId, new JSONObject().put("printing", true));
        } catch (Exception error) {
            Log.w("INPOSShareWebBridge", "print_failed=" + error.getClass().getSimpleName());
            bridge.reject(callback, requestId, "Gagal membuka cetak.");
        }
    }
}
