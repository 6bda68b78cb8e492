// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.types.TypeConstructor, renamed): only the members the fragments call.
package unnamed;

public interface TypeConstructor {
    DeclarationDescriptor getDeclarationDescriptor();
}
