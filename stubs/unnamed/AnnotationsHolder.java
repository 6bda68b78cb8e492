// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

public final class AnnotationsHolder {
    /** The extra entries shared by record descriptors. */
    public static final Object[] decorators = new Object[0];
}
