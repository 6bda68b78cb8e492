// Stand-in for expo-modules-core (JSI runtime context, renamed): only the members the fragments call.
package unnamed;

import java.lang.ref.WeakReference;

/** Holds a weak reference. */
public abstract class ContextHolder {
    public WeakReference reference;
}
