// Stand-in for a renamed network-type tracker (media3 NetworkTypeObserver): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public class NetworkStateController {
    public Executor callbackExecutor;

    public void updateNetworkType(int networkType) {
        throw new UnsupportedOperationException();
    }
}
