// Stand-in for kotlin-stdlib (kotlin.jvm.internal.TypeIntrinsics, renamed): only the members the fragments call.
package unnamed;

public abstract class TypeChecks {
    public static void throwCastException(String className, Object value) {
        String name = value == null ? "null" : value.getClass().getName();
        throw new ClassCastException(name + " cannot be cast to " + className);
    }
}
