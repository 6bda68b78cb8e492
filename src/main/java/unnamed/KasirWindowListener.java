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
      INPOSKasirNativeActivity.getTrackedWindows(host).add(window);
      // Moves the window to the end of the order.
      INPOSKasirNativeActivity.getWindowOrder(host).remove(window);
      INPOSKasirNativeActivity.getWindowOrder(host).add(window);
      INPOSKasirNativeActivity.refreshWindowState(host);
      INPOSKasirNativeActivity.applyToWindow(host, window);
      INPOSKasirNativeActivity.prepareWindow(window);
      INPOSKasirNativeActivity.observeWindow(host, window);
      window.getDecorView().getViewTreeObserver().addOnPreDrawListener(new WindowPreDrawListener(this, window, 0));
   }

   @Override
   public final void onExtraWindowDestroy(Window window) {
      INPOSKasirNativeActivity host = this.activity;
      INPOSKasirNativeActivity.getTrackedWindows(host).remove(window);
      INPOSKasirNativeActivity.getWindowOrder(host).remove(window);
      INPOSKasirNativeActivity.getPendingWindows(host).remove(window);
      INPOSKasirNativeActivity.railsOf(host).remove(window);
   }
}
