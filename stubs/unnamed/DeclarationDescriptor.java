// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.DeclarationDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface DeclarationDescriptor {
}
