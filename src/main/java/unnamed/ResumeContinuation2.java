/*
 * Saves the resumed result and re-enters its dispatcher's resume with itself.
 */
package unnamed;

public final class ResumeContinuation2 extends SuspendFrame {
   public int label;
   public ResumableTask target;
   public Object result;
   public final ResumableTask dispatcher;

   public ResumeContinuation2(ResumableTask dispatcher, SuspendFrame completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing sets the sign bit while keeping label's lower bits.
      this.label |= 0x80000000;
      return this.dispatcher.resume(this);
   }
}
