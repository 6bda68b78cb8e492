// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

public final class DescriptorDefaults {
    /** No extra entries. */
    public static final Object[] NO_EXTRAS = new Object[0];
    /** The extra entries shared by record descriptors. */
    public static final Object[] extensions = NO_EXTRAS;
}
