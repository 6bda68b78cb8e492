/*
 * Tracks extra windows opened over the activity. On creation a window joins the activity's window
 * list and is moved to the end of its stack, then passes through the activity's per-window setup
 * helpers and gets a pre-draw listener. On destruction it is removed from the list, the stack and
 * two further per-window collections.
 */
package unnamed;

import android.view.Window;

import com.facebook.react.interfaces.ExtraWindowEventListener;

import id.inpos.kasir.INPOSKasirNativeActivity;

public final class KasirWindowListener implements ExtraWindowEventListener {
   public final INPOSKasirNativeActivity activity;

   public KasirWindowListener(INPOSKasirNativeActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onExtraWindowCreate(Window window) {
      INPOSKasirNativeActivity host = this.activity;
      INPOSKasirNativeActivity.dialogWindowsOf(host).add(window);
      // Moves the window to the end of the order.
      INPOSKasirNativeActivity.dialogStackOf(host).remove(window);
      INPOSKasirNativeActivity.dialogStackOf(host).add(window);
      INPOSKasirNativeActivity.holdDialogNav(host);
      INPOSKasirNativeActivity.styleDialogBarsFor(host, window);
      INPOSKasirNativeActivity.fitImeInsetsFor(window);
      INPOSKasirNativeActivity.preDialogNavFor(host, window);
      // The listener is created with mode 0 and holds this listener and the window.
      window.getDecorView().getViewTreeObserver().addOnPreDrawListener(new WindowPreDrawListener(this, window, 0));
   }

   @Override
   public final void onExtraWindowDestroy(Window window) {
      INPOSKasirNativeActivity host = this.activity;
      // All four collections drop the window, so none keeps a destroyed window; the last two are
      // never filled here.
      INPOSKasirNativeActivity.dialogWindowsOf(host).remove(window);
      INPOSKasirNativeActivity.dialogStackOf(host).remove(window);
      INPOSKasirNativeActivity.navBarsOf(host).remove(window);
      INPOSKasirNativeActivity.railsOf(host).remove(window);
   }
}
