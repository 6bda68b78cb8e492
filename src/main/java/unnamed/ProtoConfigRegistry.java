/*
 * Registers a nested annotation configuration at class load and exposes a serializer singleton.
 * serialize never returns normally: null throws NullPointerException via throw null, anything else
 * ClassCastException.
 */
package unnamed;

public final class ProtoConfigRegistry implements ObjectSerializer {
   public static final ProtoConfigRegistry INSTANCE = new ProtoConfigRegistry();

   static {
      Class<ReflectedTypeB> innerType = ReflectedTypeB.class;
      Class<ReflectedTypeB> middleType = ReflectedTypeB.class;
      // The innermost map holds size hint 3, wrapped by tag 4, then tag 5.
      ConfigHolder.register(TypeRegistryB.annotationMap(ReflectedTypeB.class, TypeRegistryB.withTag(TypeRegistryB.annotationMap(middleType, TypeRegistryB.withTag(TypeRegistryB.annotationMap(innerType, new SizeHintB(3)), 4)), 5)));
   }

   @Override
   public final void serialize(Object value, Object context) {
      if (value == null) {
         AdapterWriter writer = (AdapterWriter)context;
         throw null;
      }

      throw new ClassCastException();
   }
}
