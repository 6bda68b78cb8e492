/*
 * Singleton ValueWriter. When the class loads it sets INSTANCE and then registers ReflectedTypeA
 * with ClassRegistry: it attaches an IntArg of 1, tags the result with 2, attaches the type again
 * and seals it.
 */
package unnamed;

public final class ObjectAdapterA implements ValueWriter {

    public static final ObjectAdapterA INSTANCE;

    static {
        ObjectAdapterA adapter = new ObjectAdapterA();
        INSTANCE = adapter;
        ClassRegistry.seal(ClassRegistry.attach(ReflectedTypeA.class, ClassRegistry.tag(ClassRegistry.attach(ReflectedTypeA.class, new IntArg(1)), 2)));
    }

    @Override
    public final void write(Object obj, Object obj2) {
        if (obj == null) {
            AdapterWriter writer = (AdapterWriter) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
