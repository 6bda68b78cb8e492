// Stand-in for datatransport (Transformer, renamed): only the members the fragments call.
package unnamed;

/** Turns a payload into its encoded form. */
public interface LifecycleHooks {
}
