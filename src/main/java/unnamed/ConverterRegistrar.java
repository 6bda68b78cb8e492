/*
 * Registers x97 once, during class initialization, and exposes a single shared INSTANCE
 * implementing sg4.
 */
package unnamed;

public final class ConverterRegistrar implements sg4 {
   public static final ConverterRegistrar INSTANCE = new ConverterRegistrar();

   static {
      Class<x97> type1 = x97.class;
      // Evaluated inside out: g wraps x97 around new y87(1), j adds level 2, and an outer g around
      // x97.class passes the result to ClassRegistry.o.
      ClassRegistry.o(ClassRegistry.g(x97.class, ClassRegistry.j(ClassRegistry.g(type1, new y87(1)), 2)));
   }

   @Override
   public final void a(Object value, Object writer) {
      if(value == null) {
         AdapterWriter adapterWriter = (AdapterWriter)writer;
         throw null;
      }

      throw new ClassCastException();
   }
}
