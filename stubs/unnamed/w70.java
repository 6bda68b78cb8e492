// Stand-in for kotlin-reflect (minified, CallableDescriptor; Kotlin callers name it CallableDescriptor): only the members the fragments call.
package unnamed;

import java.util.Collection;
import java.util.List;

public interface w70 extends DeclarationDescriptor {
    Collection<? extends w70> getOverriddenDescriptors();

    List<ValueParameterDescriptor> getValueParameters();
}
