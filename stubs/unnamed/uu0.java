// Stand-in for firebase-components (the factory that returns a given instance, renamed): only the members the fragments call.
package unnamed;

/** A component factory that always gives the same, existing instance. */
public final class uu0 implements mv0 {
    public final Object instance;

    public uu0(Object instance) {
        this.instance = instance;
    }
}
