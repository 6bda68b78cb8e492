/*
 * Exposes a JavaScript callback that, once the page reports painting, schedules opcode 18 work on
 * the UI thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import id.inpos.kasir.MainActivity;

public final class PaintBridge {
    public final MainActivity activity;
    public PaintBridge(MainActivity activity) { this.activity = activity; }

    /** Called from the page's JavaScript once it has painted. */
    @JavascriptInterface
    public void painted() {
        // JavaScript interface methods are called off the UI thread, so the work is handed to it.
        OpcodeRunnable task = new OpcodeRunnable(18, this);
        activity.runOnUiThread(task);
    }
}
