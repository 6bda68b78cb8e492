// Stand-in for okio (okio.RealBufferedSink, renamed): only the members the fragments call.
package unnamed;

public class BufferedSinkImpl {
    public final DataSink sink;

    public BufferedSinkImpl(DataSink sink) {
        this.sink = sink;
    }
}
