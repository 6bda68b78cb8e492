// Stand-in for kotlin-reflect (Kotlin descriptors, FlexibleType, renamed): only the members the fragments call.
package unnamed;

public abstract class FlexibleTypeNode implements TypeNode {
    public TypeNode lowerBound;
    public TypeNode upperBound;
}
