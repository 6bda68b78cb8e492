/*
 * A value handler whose handle method never returns normally. A null first argument leads to
 * "throw null", which raises a NullPointerException, and any other value raises
 * ClassCastException. The static block runs once, when the class is initialized, and installs a
 * ReflectedTypeA binding built from IntArg(1) with limits 2 and 3.
 */
package unnamed;

public final class TypeCastHandler implements ValueHandler {
    public static final TypeCastHandler INSTANCE = new TypeCastHandler();

    static {
        Class<ReflectedTypeA> type = ReflectedTypeA.class;
        Class<ReflectedTypeA> sameType = ReflectedTypeA.class;
        ClassRegistry.install(ClassRegistry.bind(ReflectedTypeA.class, ClassRegistry.limit(ClassRegistry.bind(sameType, ClassRegistry.limit(ClassRegistry.bind(type, new IntArg(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        if (obj == null) {
            AdapterWriter writer = (AdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
