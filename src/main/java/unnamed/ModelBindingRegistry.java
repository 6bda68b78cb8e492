/*
 * A singleton BiConsumer whose class initializer attaches ModelRecord to ClassRegistry through
 * nested calls. The innermost attach with IndexArg(1) runs first, and complete runs last.
 */
package unnamed;

public final class ModelBindingRegistry implements BiConsumer {
   public static final ModelBindingRegistry INSTANCE = new ModelBindingRegistry();

   static {
      // attaches the type five times, tagging each step with indices 2 to 5
      ClassRegistry.complete(ClassRegistry.attach(ModelRecord.class,
            ClassRegistry.withIndex(ClassRegistry.attach(ModelRecord.class,
            ClassRegistry.withIndex(ClassRegistry.attach(ModelRecord.class,
            ClassRegistry.withIndex(ClassRegistry.attach(ModelRecord.class,
            ClassRegistry.withIndex(ClassRegistry.attach(ModelRecord.class, new IndexArg(1)), 2)), 3)), 4)), 5)));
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
