// Stand-in for androidx.camera (CameraX, renamed): only the members the fragments call.
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

public class CameraCore {
    public final Object lock = new Object();
    public Factory factory;
    public Handler handler;
    /** The internal state's ordinal source. */
    public int state;
    public Executor executor;
    public FutureResult shutdownFuture;

    public static void shutdownExecutor(Executor executor) {
        throw new UnsupportedOperationException();
    }

    /** The camera factory; scheduler is the executor camera work runs on. */
    public static class Factory {
        public Executor scheduler;
    }
}
