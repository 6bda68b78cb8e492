// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.ParameterDescriptor, renamed): only the members the fragments call.
package unnamed;

public interface ParameterDeclaration extends DeclarationDescriptor {
    <R, D> R accept(DeclarationDescriptorVisitor<R, D> visitor, D data);

    boolean isLoading();

    DescriptorVisibility getVisibility();

    ConstantValue<?> getCompileTimeInitializer();
}
