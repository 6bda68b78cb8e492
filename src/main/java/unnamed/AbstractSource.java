/*
 * Base response body source that reads from the codec's buffered input through a forwarding
 * timeout. On an I/O failure it stops new exchanges and closes the connection state.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractSource implements ReadableSource {

    public final DelegatingTimeout forwardingTimeout;
    public boolean closed;
    public final HttpStreamCodec connection;

    public AbstractSource(HttpStreamCodec connection) {
        this.connection = connection;
        // Wraps the source's timeout so it can later be swapped for IoTimeout.NONE without
        // touching the source.
        this.forwardingTimeout = new DelegatingTimeout(((BufferedInput) connection.source).timeout());
    }

    public final void closeConnection() {
        HttpStreamCodec connection = this.connection;
        int i = connection.state;
        // State 6 returns at once, so closing a second time does nothing.
        if (i == 6) {
            return;
        }
        // From state 5, the timeout delegate is replaced with NONE before the old one's deadline
        // and timeout are cleared, and then the state moves to 6.
        if (i == 5) {
            DelegatingTimeout forwardingTimeout = this.forwardingTimeout;
            IoTimeout timeout = forwardingTimeout.delegate;
            IoTimeout timeout2 = IoTimeout.NONE;
            forwardingTimeout.delegate = timeout2;
            timeout.clearDeadline();
            timeout.clearTimeout();
            connection.state = 6;
            return;
        }
        // Any other state is rejected with an exception that includes the current value.
        throw new IllegalStateException("state: " + connection.state);
    }

    @Override // unnamed.ReadableSource
    public long read(SinkBuffer sink, long byteCount) {
        HttpStreamCodec exchange = this.connection;
        try {
            NullChecks.checkNotNull("sink", sink);
            return ((BufferedInput) exchange.source).read(sink, byteCount);
        } catch (Throwable e) {
            // Only IOException stops new exchanges and closes. Other throwables are rethrown
            // without that step.
            if (e instanceof IOException) {
                ((CallEventListener) exchange.listener).stopNewExchanges();
                closeConnection();
            }
            // Rethrows the original throwable unchanged, including checked exceptions.
            throw rethrowUnchecked(e);
        }
    }

    @Override // unnamed.ReadableSource
    public final IoTimeout timeout() {
        return this.forwardingTimeout;
    }

    // Rethrows checked exceptions from the underlying source without declaring them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape a method that does not declare it.
        throw (T) thrown;
    }
}
