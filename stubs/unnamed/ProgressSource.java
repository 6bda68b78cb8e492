// Stand-in for a renamed library class (a request body that reports upload progress): only the members the fragments call.
package unnamed;

import java.io.IOException;

public class ProgressSource {
    public Callback callback;

    /** -1 when the length is not known. */
    public long contentLength() throws IOException {
        return -1L;
    }

    public interface Callback {
        void onProgress(long bytesWritten, long contentLength, boolean done);
    }
}
