/*
 * Holds two string keys derived from the indices 0 and 1. Both are computed once, when the class
 * is initialized.
 */
package unnamed;

public final class IndexKeys {
   public static final String INDEX_KEY_0;
   public static final String INDEX_KEY_1;

   static {
      // Reading TimeUtils.a here makes sure TimeUtils is initialized before the keys are.
      String ignored = TimeUtils.a;
      // Radix 36 renders small indices as single characters, so the keys are "0" and "1".
      INDEX_KEY_0 = Integer.toString(0, 36);
      INDEX_KEY_1 = Integer.toString(1, 36);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(other instanceof IndexKeys) {
         throw null;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      throw null;
   }
}
