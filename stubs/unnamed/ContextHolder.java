// Stand-in for expo-modules-core (JSI runtime context, renamed) and for a Firebase components
// holder that DispatchAdapter prepares and reads: only the members the fragments call.
package unnamed;

import java.lang.ref.WeakReference;

/** Holds a weak reference. */
public abstract class ContextHolder {
    public WeakReference reference;
    public final java.util.Map<Object, Object> state = new java.util.HashMap<>();

    public void prepare() {
    }
}
