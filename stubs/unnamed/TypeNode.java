// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.KotlinType, renamed): only the members the fragments call.
package unnamed;

public interface TypeNode {
    TypeConstructor getTypeConstructor();

    // For TypedFactory: KotlinType.getConstructor, and UnwrappedType.makeNullableAsSpecified.
    TypeConstructor getConstructor();

    TypeNode makeNullableAsSpecified(boolean nullable);
}
