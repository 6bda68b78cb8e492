// Stand-in for okio (okio.Source, renamed): only the members the fragments call.
package unnamed;

public interface ReadableSource {
    long read(SinkBuffer sink, long byteCount);

    IoTimeout timeout();
}
