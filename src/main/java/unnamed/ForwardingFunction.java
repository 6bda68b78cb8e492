/*
 * Forwards a MappedItem to the delegate: kind 0 calls mapFirst, and any other kind calls
 * mapSecond.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ForwardingFunction implements Function1 {
   public final ResultMapper delegate;
   public final int kind;

   public ForwardingFunction(ResultMapper delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      // The cast runs before the switch, so input that is not a MappedItem throws
      // ClassCastException whatever the kind.
      MappedItem item = (MappedItem)value;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(item, "it");
         return this.delegate.mapFirst(item);
      default:
         Intrinsics.checkNotNullParameter(item, "it");
         return this.delegate.mapSecond(item);
      }
   }
}
