// Stand-in for expo-modules-core (SuspendFunctionComponent, renamed): only the members the fragments call.
package unnamed;

public class SuspendFunctionSpec {
    public DispatchQueue queue;
}
