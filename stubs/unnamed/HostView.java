// Stand-in for a renamed library view that holds a scope observer: only the members the fragments call.
package unnamed;

public class HostView {
    public ScopeObserver scopeObserver;
}
