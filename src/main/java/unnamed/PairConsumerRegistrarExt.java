/*
 * Mirrors PairConsumerRegistrar but builds its binding through TypeRegistryB. ReflectedTypeB is
 * bound with SizeHintB(1), wrapped with 2 and bound again, and the result goes to
 * ClassRegistry.register when the class is first initialized.
 */
package unnamed;

public final class PairConsumerRegistrarExt implements PairConsumer {

   public final static PairConsumerRegistrarExt INSTANCE;

   static {
      INSTANCE = new PairConsumerRegistrarExt();

      ClassRegistry.register(
         TypeRegistryB.bindType(
            ReflectedTypeB.class,
            TypeRegistryB.wrapType(
               TypeRegistryB.bindType(
                  ReflectedTypeB.class,
                  new SizeHintB(1)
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
         // Because u is cast first, a null t with any non-AdapterWriter u ends in
         // ClassCastException, not NullPointerException.
         AdapterWriter writer = (AdapterWriter)u;
         throw null;
      }
      throw new ClassCastException();
   }

}
