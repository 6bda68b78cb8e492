// Stand-in for firebase-components (ComponentFactory, renamed): only the members the fragments call.
package unnamed;

/** Creates a component's instance. */
public interface mv0 {
    /** create (added for PointerEventsMapper, issue 26). */
    default Object g(cf1 container) {
        throw new UnsupportedOperationException();
    }
}
