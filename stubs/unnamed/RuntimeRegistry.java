// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

/** The registry of the runtime's objects. */
public class RuntimeRegistry {
    public final RuntimeHolder holder;

    public RuntimeRegistry(RuntimeHolder holder) {
        this.holder = holder;
    }
}
