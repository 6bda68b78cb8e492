// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.TypeParameterDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface TypeParameterDescriptor extends DeclarationDescriptor {
}
