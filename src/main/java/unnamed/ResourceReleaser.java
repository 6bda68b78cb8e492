/*
 * Releases a scope by closing it, with nothing else done.
 */
package unnamed;

public final class ResourceReleaser implements ScopeReleaser {
    @Override
    public final void release(ResourceScope resourceScope) {
        resourceScope.close();
    }
}
