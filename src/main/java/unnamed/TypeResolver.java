/*
 * Resolves a type node by passing its type constructor to the subclass's resolveType; one
 * NoOpCache is shared statically.
 */
package unnamed;

public abstract class TypeResolver extends Resolver {
    public static final NoOpCache cache;
    
    @Override
    public final ResolvedType resolve(final TypeNode typeNode) {
        return resolveType(typeNode.getTypeConstructor());
    }
    
    public abstract ResolvedType resolveType(final TypeConstructor typeConstructor);
    
    static {
        cache = new NoOpCache();
    }
}
