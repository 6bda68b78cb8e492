/*
 * Releases its argument through a ReleaseTarget, gated on the target's pending counter according
 * to mode.
 */
package unnamed;

public final class ReleaseRunnable implements Runnable {
   public final int mode;
   public final ReleaseTarget owner;
   public final Object argument;

   public ReleaseRunnable(ReleaseTarget owner, Object argument, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      // Mode 0 only checks: it releases if pending is already zero and never changes the count.
      case 0:
         ReleaseTarget target = this.owner;
         if(target.pending == 0) {
            target.release(this.argument);
         }
         break;
      default:
         // Decrements the pending count and releases once it reaches zero.
         ReleaseTarget counted = this.owner;
         // Example: with pending at 2, the second run releases. A count already at zero drops to
         // -1 with no release.
         if(--counted.pending == 0) {
            counted.release(this.argument);
         }
      }

   }
}
