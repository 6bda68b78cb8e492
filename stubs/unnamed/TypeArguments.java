// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

public final class TypeArguments {
    /** No extra entries. */
    public static final Object[] NONE = new Object[0];
}
