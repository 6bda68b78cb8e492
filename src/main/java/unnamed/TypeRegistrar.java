/*
 * Registers x97 once, during class initialization, and exposes a single shared INSTANCE
 * implementing sg4.
 */
package unnamed;

public final class TypeRegistrar implements sg4 {
   public static final TypeRegistrar INSTANCE = new TypeRegistrar();

   static {
      Class<x97> type1 = x97.class;
      Class<x97> type2 = x97.class;
      // Evaluated inside out: g wraps x97 around new y87(1), j adds level 2, a second g and j add
      // level 3, and a final g around x97.class hands the chain to ClassRegistry.o.
      ClassRegistry.o(ClassRegistry.g(x97.class, ClassRegistry.j(ClassRegistry.g(type2, ClassRegistry.j(ClassRegistry.g(type1, new y87(1)), 2)), 3)));
   }

   /**
    * A non-null value always ends in ClassCastException.
    */
   @Override
   public final void a(Object value, Object writer) {
      if(value == null) {
         AdapterWriter adapterWriter = (AdapterWriter)writer;
         throw null;
      }

      throw new ClassCastException();
   }
}
