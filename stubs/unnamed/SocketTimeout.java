// Stand-in for okio (okio.SocketAsyncTimeout, renamed): only the members the fragments call.
package unnamed;

import java.net.Socket;

public class SocketTimeout extends Timeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }
}
