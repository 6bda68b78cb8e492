/*
 * Resumption frame for a suspending call into cw5.a; it stores the resumed result and re-enters a
 * with itself.
 */
package unnamed;

public final class SuspendResumer extends n01 {
   public int label;
   public Object result;
   public final cw5 owner;

   public SuspendResumer(cw5 owner, n01 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label and passes null as the first argument, re-entering the owner
      // with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.a(null, this);
   }
}
