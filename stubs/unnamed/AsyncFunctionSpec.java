// Stand-in for expo-modules-core (AsyncFunctionComponent, renamed): only the members the fragments call.
package unnamed;

public class AsyncFunctionSpec {
    public DispatchQueue queue;
}
