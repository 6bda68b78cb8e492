// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.FlexibleType, renamed): only the members the fragments call.
package unnamed;

public abstract class FlexibleTypeModel extends UnwrappedType {
    public SimpleKotlinType lowerBound;
    public SimpleKotlinType upperBound;
}
