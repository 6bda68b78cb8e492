/*
 * Registers ReflectedTypeB in twelve nested layers when the class is initialized and exposes one
 * shared sg4 INSTANCE. a rejects every non-null value with ClassCastException.
 */
package unnamed;

public final class HierarchyRegistrar implements sg4 {
   public static final HierarchyRegistrar INSTANCE = new HierarchyRegistrar();

   static {
      Class<ReflectedTypeB> type1 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type2 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type3 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type4 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type5 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type6 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type7 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type8 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type9 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type10 = ReflectedTypeB.class;
      Class<ReflectedTypeB> type11 = ReflectedTypeB.class;
      // Evaluated inside out. The innermost TypeRegistryB.b pairs ReflectedTypeB with new
      // SizeHintB(1). Each TypeRegistryB.c then adds the next level, 2 up to 12, and each further
      // b wraps ReflectedTypeB around it again, so there are twelve b calls and eleven c calls in
      // all. The outermost b uses ReflectedTypeB.class directly. All eleven locals refer to the
      // same class. Adding or removing a level means keeping the b and c calls and their numbers
      // in step.
      ClassRegistry.o(TypeRegistryB.b(ReflectedTypeB.class,
            TypeRegistryB.c(TypeRegistryB.b(type11,
            TypeRegistryB.c(TypeRegistryB.b(type10,
            TypeRegistryB.c(TypeRegistryB.b(type9,
            TypeRegistryB.c(TypeRegistryB.b(type8,
            TypeRegistryB.c(TypeRegistryB.b(type7,
            TypeRegistryB.c(TypeRegistryB.b(type6,
            TypeRegistryB.c(TypeRegistryB.b(type5,
            TypeRegistryB.c(TypeRegistryB.b(type4,
            TypeRegistryB.c(TypeRegistryB.b(type3,
            TypeRegistryB.c(TypeRegistryB.b(type2,
            TypeRegistryB.c(TypeRegistryB.b(type1, new SizeHintB(1)), 2)),
            3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)));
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
