/*
 * Registers ReflectionModel through seven nested ClassRegistry layers when the class is
 * initialized and exposes one shared sg4 INSTANCE. a rejects every non-null value with
 * ClassCastException.
 */
package unnamed;

public final class ConverterRegistrar2 implements sg4 {
   public static final ConverterRegistrar2 INSTANCE = new ConverterRegistrar2();

   static {
      Class<ReflectionModel> type1 = ReflectionModel.class;
      Class<ReflectionModel> type2 = ReflectionModel.class;
      Class<ReflectionModel> type3 = ReflectionModel.class;
      Class<ReflectionModel> type4 = ReflectionModel.class;
      Class<ReflectionModel> type5 = ReflectionModel.class;
      Class<ReflectionModel> type6 = ReflectionModel.class;
      // Evaluated inside out: ClassRegistry.i pairs ReflectionModel with new ProviderSpec(1), then
      // each ClassRegistry.l adds the next level, 2 up to 7, followed by another i. That makes
      // seven i calls and six l calls, with ReflectionModel.class in the outermost i, and the
      // result goes to ClassRegistry.o. All six locals refer to the same class.
      ClassRegistry.o(ClassRegistry.i(ReflectionModel.class, ClassRegistry.l(ClassRegistry.i(type6, ClassRegistry.l(ClassRegistry.i(type5, ClassRegistry.l(ClassRegistry.i(type4, ClassRegistry.l(ClassRegistry.i(type3, ClassRegistry.l(ClassRegistry.i(type2, ClassRegistry.l(ClassRegistry.i(type1, new ProviderSpec(1)), 2)), 3)), 4)), 5)), 6)), 7)));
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
