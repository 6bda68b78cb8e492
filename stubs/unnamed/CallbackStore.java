// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

/** The store of callbacks handed to JavaScript. */
public class CallbackStore {
    public CallbackStore(int flags) {
    }
}
