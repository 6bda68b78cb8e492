// Stand-in for kotlin-stdlib (a renamed SynchronizedLazyImpl): only the members the fragments call.
package unnamed;

import kotlin.jvm.functions.Function0;

/** Computes its value once, on first use. */
public final class LazyValue {
    private Function0 initializer;
    private Object value;

    public LazyValue(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
