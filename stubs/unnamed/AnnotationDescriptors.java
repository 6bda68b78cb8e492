// Stand-in for expo-modules-core (record descriptors, renamed): only the members the fragments call.
package unnamed;

public final class AnnotationDescriptors {
    /** No annotations. */
    public static final AnnotationDescriptor[] EMPTY = new AnnotationDescriptor[0];
}
