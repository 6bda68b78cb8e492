// Stand-in for firebase-components (Dependency, renamed): only the members the fragments call.
package unnamed;

/** A component's dependency on the interface under a key. */
public final class Dependency {
    public final InterfaceKey key;

    public Dependency(InterfaceKey key) {
        this.key = key;
    }
}
