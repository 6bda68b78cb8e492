/*
 * Creates the shared INSTANCE and, during class initialization, registers with ClassRegistry one
 * binding created from ReflectionModel and ProviderSpec(1).
 */
package unnamed;

public final class PairConsumerRegistrarTwo implements PairConsumer {

   public final static PairConsumerRegistrarTwo INSTANCE;

   static {
      INSTANCE = new PairConsumerRegistrarTwo();

      ClassRegistry.register(
         ClassRegistry.create(
            ReflectionModel.class,
            new ProviderSpec(1)
         )
      );
   }

   // Rejects every value: null ends in a NullPointerException, anything else in a ClassCastException.
   @Override
   public void accept(Object t, Object u) {
      if (t == null) {
         // The cast of u runs before the throw, so a null t with a non-AdapterWriter u throws
         // ClassCastException.
         AdapterWriter writer = (AdapterWriter)u;
         throw null;
      }
      throw new ClassCastException();
   }

}
