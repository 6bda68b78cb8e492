/*
 * Pre-draw listener on a dialog window that React Native opened over the native cashier screen.
 * Kind 0: before every frame the dialog's phone navigation strip is synced, and the frame is
 * skipped when that changed it, the same rule the main window's listener follows.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.view.Window;

import id.inpos.kasir.INPOSKasirNativeActivity;

public final class WindowPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final KasirWindowListener owner;
    public final Window window;
    public final int kind;

    public WindowPreDrawListener(KasirWindowListener owner, Window window, int kind) {
        this.owner = owner;
        this.window = window;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        return !INPOSKasirNativeActivity.syncNavStripFor(owner.activity, window);
    }
}
