// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.DeclarationDescriptorVisitor, renamed): only the members the fragments call.
package unnamed;

public interface DeclarationDescriptorVisitor<R, D> {
    R visitValueParameter(ValueParameterDescriptor descriptor, D data);
}
