/*
 * Accepts int values by mode: mode 0 rejects everything, mode 1 rejects only 3 and 5, and other
 * modes accept only 2.
 */
package unnamed;

public final class ProtocolFilter {
   public static final ProtocolFilter NO_OP = new ProtocolFilter(0);
   public static final ProtocolFilter SKIP_3_AND_5 = new ProtocolFilter(1);
   public static final ProtocolFilter ONLY_2 = new ProtocolFilter(2);
   public final int mode;

   public ProtocolFilter(int mode) {
      this.mode = mode;
   }

   public final boolean accepts(int value) {
      switch(this.mode) {
      case 0:
         return false;
      case 1:
         return value != 3 && value != 5;
      default:
         return value == 2;
      }
   }
}
