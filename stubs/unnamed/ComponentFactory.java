// Stand-in for firebase-components (ComponentFactory, renamed; DispatchAdapter and the component
// fragments name it): only the members the fragments call.
package unnamed;

/** Creates a component's instance. */
public interface ComponentFactory extends mv0 {
    Object create(ComponentContainer container);
}
