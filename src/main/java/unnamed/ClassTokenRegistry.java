/*
 * Holds one shared instance; the static initializer nests lv5 calls over fa7.class four deep with
 * levels 2 to 4, starting from new e97(1). The a method always throws.
 */
package unnamed;

public final class ClassTokenRegistry implements sg4 {
   public static final ClassTokenRegistry INSTANCE = new ClassTokenRegistry();

   static {
      Class<fa7> innerType = fa7.class;
      Class<fa7> middleType = fa7.class;
      Class<fa7> outerType = fa7.class;
      lv5.o(lv5.h(fa7.class, lv5.k(lv5.h(outerType, lv5.k(lv5.h(middleType, lv5.k(lv5.h(innerType, new e97(1)), 2)), 3)), 4)));
   }

   @Override
   public final void a(Object value, Object target) {
      if (value == null) {
         tg4 encoderContext = (tg4) target;
         throw null;
      }
      throw new ClassCastException();
   }
}
