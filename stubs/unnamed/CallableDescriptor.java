// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.CallableDescriptor, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends DeclarationDescriptor {
    Collection<? extends CallableDescriptor> getOverriddenDescriptors();

    List<ValueParameterDescriptor> getValueParameters();

    // For SwitchFunction1; default methods, so the implementers in the build stay as they are.
    default bc4 getName() {
        throw new UnsupportedOperationException();
    }

    default TypeNode getReturnType() {
        throw new UnsupportedOperationException();
    }

    default TypeRef getReturnTypeRef() {
        throw new UnsupportedOperationException();
    }
}
