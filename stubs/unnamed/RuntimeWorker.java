// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

/** Runs work for the JavaScript runtime. */
public class RuntimeWorker {
}
