// Stand-in for okhttp (internal Http1ExchangeCodec, renamed): only the members the fragments call.
package unnamed;

public class HttpStreamCodec {
    /** The codec's BufferedInput. */
    public Object source;
    /** The connection, a CallEventListener. */
    public Object listener;
    public int state;
}
