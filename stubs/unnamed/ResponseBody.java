// Stand-in for OkHttp (ResponseBody, renamed): only the members the fragments call.
package unnamed;

import java.io.Closeable;
import java.io.InputStream;

public abstract class ResponseBody implements Closeable {
    public abstract InputStream byteStream();

    @Override
    public void close() {
    }
}
