// Stand-in for expo-modules-core (module lifecycle event handler, renamed): only the members the fragments call.
package unnamed;

/** A handler the module runs at a point of its lifecycle. */
public abstract class ActionBase {
}
