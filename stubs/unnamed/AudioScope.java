// Stand-in for kotlinx-coroutines (kotlinx.coroutines.flow.FlowCollector, renamed): only the members the fragments call.
package unnamed;

/** Receives emitted values; emit is a suspend function taking the renamed Continuation. */
public interface AudioScope {
    Object emit(Object value, Continuation continuation);
}
