// Stand-in for okio (okio.RealBufferedSource, renamed): only the members the fragments call.
package unnamed;

public class BufferedSourceImpl {
    public final Source2 source;

    public BufferedSourceImpl(Source2 source) {
        this.source = source;
    }
}
