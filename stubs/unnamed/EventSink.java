// Stand-in for ML Kit common (the logger's event sink, renamed): only the members the fragments call.
package unnamed;

public interface EventSink {
    void log(Object record);
}
