// Stand-in for kotlin-stdlib (kotlin.jvm.internal.Intrinsics, renamed): only the members the fragments call.
package unnamed;

public final class Guards {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
