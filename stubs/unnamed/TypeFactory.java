// Stand-in for kotlin-reflect (Kotlin type model, org.jetbrains.kotlin.types.KotlinTypeFactory, renamed): only the members the fragments call.
package unnamed;

public abstract class TypeFactory {
    /** A flexible type over two bounds; the type factory is not part of this stand-in. */
    public static UnwrappedType flexibleType(SimpleKotlinType lowerBound, SimpleKotlinType upperBound) {
        throw new UnsupportedOperationException();
    }
}
