// Stand-in for androidx.camera (Threads, renamed): only the members the fragments call.
package unnamed;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
