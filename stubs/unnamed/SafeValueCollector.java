// Stand-in for kotlinx-coroutines (SafeCollector, renamed): only the members the fragments call.
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Passes each value on unchecked; SafeCollector first checks the emitting context.
 */
public class SafeValueCollector implements ValueCollector {
    public final ValueCollector collector;
    public final CoroutineContext collectContext;

    public SafeValueCollector(ValueCollector collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    @Override
    public void emit(Object value) {
        collector.emit(value);
    }

    public void releaseIntercepted() {
    }
}
