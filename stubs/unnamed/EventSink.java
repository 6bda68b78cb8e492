// Stand-in for ML Kit common (the logger's event sink, renamed): only the members the fragments call.
package unnamed;

public interface EventSink {
    void log(Object record);

    // For SwitchedCallback (as an event subscriber): delivers an event with its request and options.
    default void deliver(Object event, Request request, Options options) {
        throw new UnsupportedOperationException();
    }
}
