/*
 * Runs a callback against a weakly held target, so the callback does not keep the target alive.
 * kind records which constructor was used: 0 holds an EditText and 1 holds a cc6. If the target
 * has already been collected, nothing happens.
 */
package unnamed;

import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class WeakCallback extends os1 {
   public final int kind;
   public final WeakReference reference;

   public WeakCallback(cc6 target) {
      this.kind = 1;
      this.reference = new WeakReference<>(target);
   }

   /**
    * For kind 0, a does nothing. For kind 1, a calls c on the cc6 if it still exists.
    */
   @Override
   public void a() {
      switch(this.kind) {
      case 0:
         return;
      case 1:
         cc6 target = (cc6)this.reference.get();
         if(target != null) {
            target.c();
            return;
         }
      // Reached when a kind 1 target has been collected, so the call silently does nothing.
      default:
      }
   }

   @Override
   public final void b() {
      int currentKind = this.kind;
      WeakReference ref = this.reference;
      switch(currentKind) {
      case 0:
         // For kind 0, the EditText is handed to et1.a with 1. ref.get() returns null here if the
         // EditText has been collected.
         et1.a((EditText)ref.get(), 1);
         return;
      case 1:
         cc6 target = (cc6)ref.get();
         if(target != null) {
            target.c();
            return;
         }
      default:
      }
   }

   public WeakCallback(EditText editText) {
      this.kind = 0;
      this.reference = new WeakReference<>(editText);
   }
}
