// Stand-in for a renamed library observer of resource scopes: only the members the fragments call.
package unnamed;

public interface ScopeObserver {
    void onScopeChanged(ResourceScope scope);
}
