// Stand-in for kotlin-reflect (FunctionDescriptor, renamed; the name FunctionDescriptor is the expo-modules-core stand-in):
// only the members the fragments call.
package unnamed;

import java.util.List;

public interface FunctionDescriptor2 extends CallableMember {
    List<?> getTypeParameters();
}
