// Stand-in for androidx.camera and Glide (Threads / Util, renamed): only the members the fragments call.
package unnamed;

import android.os.Looper;

public final class Threads {
    private Threads() {
    }

    /** Glide's scratch buffer for hex digests. */
    public static final char[] chars = new char[64];

    public static void checkMainThread() {
        if (!isMainThread()) throw new IllegalArgumentException("You must call this method on the main thread");
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
