// Stand-in for firebase-components (ComponentFactory, renamed): only the members the fragments call.
package unnamed;

/** Creates a component's instance. */
public interface mv0 {
    /** create (for PointerEventsMapper). */
    default Object g(cf1 container) {
        throw new UnsupportedOperationException();
    }
}
