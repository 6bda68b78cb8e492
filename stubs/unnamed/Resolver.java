// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeSubstitution, renamed): only the members the fragments call.
package unnamed;

public abstract class Resolver {
    /** get(KotlinType): the projection a type is replaced with, or null. */
    public abstract ResolvedType resolve(TypeNode typeNode);

    public boolean approximateCapturedTypes() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }
}
