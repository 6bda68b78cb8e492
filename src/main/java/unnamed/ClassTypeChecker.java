/*
 * A value handler like TypeCastHandler, but for ReflectedTypeB: handle throws a
 * NullPointerException for a null first argument and ClassCastException otherwise. Class
 * initialization installs a ReflectedTypeB binding built from IntParam(1) and restricted with 2.
 */
package unnamed;

public final class ClassTypeChecker implements ValueHandler {
    public static final ClassTypeChecker INSTANCE = new ClassTypeChecker();

    static {
        Class<ReflectedTypeB> type = ReflectedTypeB.class;
        ClassRegistry.install(ClassRegistry.attach(ReflectedTypeB.class, ClassRegistry.restrict(ClassRegistry.attach(type, new IntParam(1)), 2)));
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
