// Stand-in for expo-modules-core (AppContext, renamed): only the members the fragments call.
package unnamed;

public class ModuleContext {
    public DispatcherContext defaultDispatcher;
    public DispatcherContext mainDispatcher;
}
