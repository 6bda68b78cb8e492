// Stand-in for kotlin-reflect (Kotlin descriptors, DefinitelyNotNullType, renamed): only the members the fragments call.
package unnamed;

public class NotNullTypeNode implements TypeNode {
    public final TypeNode original;
    public final boolean useCorrectedNullabilityForTypeParameters;

    /**
     * Built without the check that kotlin-reflect's factory runs before making such a type.
     */
    public NotNullTypeNode(TypeNode original, boolean useCorrectedNullabilityForTypeParameters) {
        this.original = original;
        this.useCorrectedNullabilityForTypeParameters = useCorrectedNullabilityForTypeParameters;
    }

    @Override
    public TypeConstructor getTypeConstructor() {
        return original.getTypeConstructor();
    }

    @Override
    public TypeConstructor getConstructor() {
        return original.getConstructor();
    }

    @Override
    public TypeNode makeNullableAsSpecified(boolean nullable) {
        return nullable ? original.makeNullableAsSpecified(true) : this;
    }
}
