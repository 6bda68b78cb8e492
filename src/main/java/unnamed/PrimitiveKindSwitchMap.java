/*
 * Builds a lookup table from PrimitiveKind ordinals to fixed case numbers 1 to 8, so a switch can
 * branch on those numbers regardless of the enum's declaration order.
 */
package unnamed;

public abstract class PrimitiveKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$PrimitiveKind;

   static {
      // Sized to the enum so every ordinal is in range; kinds not listed keep 0.
      int[] ordinals = new int[PrimitiveKind.values().length];
      try {
         // Each entry is guarded on its own: a constant missing at run time throws
         // NoSuchFieldError, which leaves only that slot at 0.
         ordinals[PrimitiveKind.BOOLEAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.CHAR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.BYTE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.SHORT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.INT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.FLOAT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.LONG.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[PrimitiveKind.DOUBLE.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$PrimitiveKind = ordinals;
   }
}
