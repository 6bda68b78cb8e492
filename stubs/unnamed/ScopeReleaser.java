// Stand-in for a renamed library interface (releases a scope): only the members the fragments call.
package unnamed;

public interface ScopeReleaser {
    void release(ResourceScope scope);
}
