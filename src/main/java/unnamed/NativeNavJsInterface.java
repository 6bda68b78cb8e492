/*
 * The page's INPOSNativeNav JavaScript interface. The page reports where its bottom bar and its
 * side-rail card are and how they look, as JSON; MainActivity lays the native bar or rail over
 * them. Interface calls arrive on a WebView thread, so the work is handed to the UI thread.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import id.inpos.kasir.MainActivity;

public final class NativeNavJsInterface {
    public final MainActivity activity;

    public NativeNavJsInterface(MainActivity activity) {
        this.activity = activity;
    }

    /** The bottom bar state: shown, top, h, left, width, dpr, boxed, active, colours, labels. */
    @JavascriptInterface
    public void nav(String json) {
        if (json == null) return;
        activity.runOnUiThread(() -> MainActivity.applyNativeNav(activity, json));
    }

    /** The side rail state: shown, x, y, w, h, dpr, active, colours, labels. */
    @JavascriptInterface
    public void rail(String json) {
        if (json == null) return;
        activity.runOnUiThread(() -> MainActivity.applyNativeRail(activity, json));
    }
}
