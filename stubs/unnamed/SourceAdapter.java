// Stand-in for okio (okio.InputStreamSource / AsyncTimeout's wrapped source, renamed): only the members the fragments call.
package unnamed;

import java.io.InputStream;

public class SourceAdapter {
    public final Object input;
    public final Timeout timeout;

    public SourceAdapter(InputStream input, Timeout timeout) {
        this.input = input;
        this.timeout = timeout;
    }

    public SourceAdapter(Timeout timeout, SourceAdapter source) {
        this.input = source;
        this.timeout = timeout;
    }
}
