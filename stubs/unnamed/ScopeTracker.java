// Stand-in for a renamed library tracker of the current resource scope: only the members the fragments call.
package unnamed;

public class ScopeTracker {
    public ResourceScope currentScope;
    public Object currentHandle;
    public PendingCommand pendingCommand;
}
