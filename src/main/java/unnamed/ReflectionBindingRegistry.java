/*
 * A singleton BiConsumer whose class initializer registers ReflectedTypeA with ClassRegistry
 * through nested calls. The innermost bind with IntArg(1) runs first, and complete runs last.
 */
package unnamed;

public final class ReflectionBindingRegistry implements BiConsumer {
   public static final ReflectionBindingRegistry INSTANCE = new ReflectionBindingRegistry();

   static {
      // binds the type six times, tagging each step with slots 2 to 6
      ClassRegistry.complete(ClassRegistry.bind(ReflectedTypeA.class,
            ClassRegistry.withSlot(ClassRegistry.bind(ReflectedTypeA.class,
            ClassRegistry.withSlot(ClassRegistry.bind(ReflectedTypeA.class,
            ClassRegistry.withSlot(ClassRegistry.bind(ReflectedTypeA.class,
            ClassRegistry.withSlot(ClassRegistry.bind(ReflectedTypeA.class,
            ClassRegistry.withSlot(ClassRegistry.bind(ReflectedTypeA.class, new IntArg(1)), 2)), 3)), 4)), 5)), 6)));
   }

   @Override
   public final void accept(Object value, Object output) {
      // no value can be written by this binding
      if (value == null) {
         AdapterWriter writer = (AdapterWriter)output;
         throw null;
      }
      throw new ClassCastException();
   }
}
