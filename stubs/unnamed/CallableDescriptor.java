// Stand-in for kotlin-reflect (Kotlin descriptors, org.jetbrains.kotlin.descriptors.CallableDescriptor, renamed): only the members the fragments call.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends DeclarationDescriptor {
    Collection<? extends CallableDescriptor> getOverriddenDescriptors();

    List<ValueParameterDescriptor> getValueParameters();
}
