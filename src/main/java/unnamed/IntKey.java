/*
 * Wraps an int key whose equality depends only on the value. Its hash also mixes in two constant
 * false flags, so it stays consistent with equals.
 */
package unnamed;

import java.util.Arrays;

public final class IntKey {
   public final int value;

   public IntKey(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else {
         result = false;
         if (other instanceof IntKey) {
            IntKey key = (IntKey)other;
            if (this.value == key.value) {
               result = true;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Example: value 1 hashes to ((31 + 1) * 31 + 1237) * 31 + 1237 = 70336, since Boolean.FALSE
      // hashes to 1237.
      return Arrays.hashCode(new Object[]{this.value, false, false});
   }
}
