// Stand-in for kotlin-reflect (DescriptorUtils, renamed): only the members the fragments call.
package unnamed;

public final class DescriptorUtils_ {
    private DescriptorUtils_() {
    }

    public static FqName getFqNameSafe(Declaration declaration) {
        throw new UnsupportedOperationException();
    }

    public static FqName getFqNameUnsafe(CallableDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    /** The first overridden descriptor, searching from descriptor, that predicate accepts, or null. */
    public static CallableDescriptor findFirst(CallableDescriptor descriptor, Object predicate) {
        throw new UnsupportedOperationException();
    }
}
