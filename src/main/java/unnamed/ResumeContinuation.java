/*
 * Resumption frame for a suspending call into fs6.r; it stores the resumed result and re-enters r
 * with itself as the frame.
 */
package unnamed;

public final class ResumeContinuation extends n01 {
   public int label;
   public Object result;
   public final fs6 owner;

   public ResumeContinuation(fs6 owner, n01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering, leaving the lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.r(null, null, this);
   }
}
