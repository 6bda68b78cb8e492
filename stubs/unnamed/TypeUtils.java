// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeUtils, renamed): only the members the fragments call.
package unnamed;

public abstract class TypeUtils {
    // For TypedFactory.
    public static boolean isNullableType(TypeNode type) {
        throw new UnsupportedOperationException();
    }

    /** The star projection of a type parameter; the projection classes are not part of this stand-in. */
    public static TypeProjection makeStarProjection(TypeParameterDescriptor parameter) {
        throw new UnsupportedOperationException();
    }

    // For SwitchFunction1.
    public TypeNode getObjectType() {
        throw new UnsupportedOperationException();
    }

    public TypeNode typeOf(PrimitiveType type) {
        throw new UnsupportedOperationException();
    }

    public static boolean isOverride(CallableDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }
}
