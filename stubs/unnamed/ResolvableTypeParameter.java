// Stand-in for kotlin-reflect (Kotlin descriptors, a lazily resolved type parameter, renamed): only the members the fragments call.
package unnamed;

public abstract class ResolvableTypeParameter implements TypeParameterDescriptor {
    public boolean initialized;
}
