// Stand-in for okio (okio.OutputStreamSink / AsyncTimeout's wrapped sink, renamed): only the members the fragments call.
package unnamed;

public class SinkAdapter {
    /** 1: first is the OutputStream and second the Timeout; 0: first is the Timeout and second the wrapped sink. */
    public final int kind;
    public final Object first;
    public final Object second;

    public SinkAdapter(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
