// Stand-in for androidx.lifecycle (LifecycleRegistry, minified under the real package): only the members the fragments call.
package androidx.lifecycle;

import unnamed.Lifecycle;
import unnamed.LifecycleState;

public class a extends Lifecycle {
    /** The current state (minified c). */
    public LifecycleState c;

    @Override
    public void addObserver(Object observer) {
        throw new UnsupportedOperationException();
    }
}
