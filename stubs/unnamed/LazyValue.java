// Stand-in for kotlin-stdlib (kotlin.SynchronizedLazyImpl, renamed): only the members the fragments call.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** A value computed by the factory on first use; it delegates to the real kotlin lazy. */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyValue(qh2 factory) {
        this.delegate = LazyKt.lazy(factory);
    }

    public LazyValue(Function0<Object> factory) {
        this.delegate = LazyKt.lazy(factory);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
