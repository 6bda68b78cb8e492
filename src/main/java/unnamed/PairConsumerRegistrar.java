/*
 * Creates the shared INSTANCE and, once during class initialization, registers one nested binding
 * with ClassRegistry. The binding is ReflectedTypeA paired with IntArg(1), wrapped with 2, then
 * bound to ReflectedTypeA again.
 */
package unnamed;

public final class PairConsumerRegistrar implements PairConsumer {

   public final static PairConsumerRegistrar INSTANCE;

   static {
      INSTANCE = new PairConsumerRegistrar();

      ClassRegistry.register(
         ClassRegistry.bind(
            ReflectedTypeA.class,
            ClassRegistry.wrap(
               ClassRegistry.bind(
                  ReflectedTypeA.class,
                  new IntArg(1)
               ),
               2
            )
         )
      );
   }

   // Rejects every value: null ends in a NullPointerException, anything else in a ClassCastException.
   @Override
   public void accept(Object t, Object u) {
      if (t == null) {
         // The cast runs before the throw, so a null t with a u that is not an AdapterWriter fails
         // with ClassCastException rather than NullPointerException.
         AdapterWriter writer = (AdapterWriter)u;
         throw null;
      }
      throw new ClassCastException();
   }

}
