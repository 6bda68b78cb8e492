// Stand-in for okio (okio.Timeout, renamed): only the members the fragments call.
package unnamed;

public class IoTimeout {
    public static final IoTimeout NONE = new IoTimeout();

    public IoTimeout clearDeadline() {
        return this;
    }

    public IoTimeout clearTimeout() {
        return this;
    }
}
