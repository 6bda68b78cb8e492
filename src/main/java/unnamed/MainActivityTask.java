/*
 * Deferred task that tells MainActivity whether its native navigation element is visible. kind 0
 * reports the nav drawer through notifyNativeNavDrawn, and any other kind reports the rail through
 * notifyNativeRailDrawn. The activity and the flag are captured when the task is created.
 */
package unnamed;

import id.inpos.kasir.MainActivity;

public final class MainActivityTask implements Runnable {
   public final int kind;
   public final MainActivity activity;
   public final boolean visible;

   public MainActivityTask(MainActivity activity, boolean visible, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.visible = visible;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         MainActivity.notifyNativeNavDrawn(this.activity, this.visible);
         return;
      default:
         MainActivity.notifyNativeRailDrawn(this.activity, this.visible);
      }
   }
}
