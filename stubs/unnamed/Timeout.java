// Stand-in for okio (okio.Timeout, renamed): only the members the fragments call.
package unnamed;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
