/*
 * Stores the resolver's emitter on the shared holder and returns a label for the future. Kind 0
 * fills captureCompleter, and any other kind fills requestCompleter.
 */
package unnamed;

public final class FutureCallback implements FutureResolver {
   public final int kind;
   public final CaptureRequestState holder;

   public FutureCallback(CaptureRequestState holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final Object onComplete(Emitter emitter) {
      switch(this.kind) {
      case 0:
         this.holder.captureCompleter = emitter;
         return "CaptureCompleteFuture";
      default:
         this.holder.requestCompleter = emitter;
         return "RequestCompleteFuture";
      }
   }
}
