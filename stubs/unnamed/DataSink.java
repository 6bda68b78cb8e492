// Stand-in for okio (okio.Sink, renamed): only the members the fragments call.
package unnamed;

public interface DataSink {
}
