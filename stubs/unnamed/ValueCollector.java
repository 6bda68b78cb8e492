// Stand-in for kotlinx-coroutines (kotlinx.coroutines.flow.FlowCollector, renamed): only the members the fragments call.
package unnamed;

/** Receives the values of a flow. */
public interface ValueCollector {
    void emit(Object value);
}
