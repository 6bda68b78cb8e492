// Stand-in for Guava (ListenableFuture of a session result, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public class PendingResult extends ResultHolder2 {
    public void addListener(Runnable listener, Executor executor) {
        throw new UnsupportedOperationException();
    }
}
