// Stand-in for androidx.lifecycle (LiveData, minified under the real package): only the members the fragments call.
package androidx.lifecycle;

import android.os.Looper;
import unnamed.ObserverMap;
import unnamed.StateObserver;

public class b {
    /** The observers, each with its binding to an owner. */
    public final ObserverMap b_2 = new ObserverMap();

    /** assertMainThread: throws when called off the main thread. */
    public static void a(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    /** removeObserver. */
    public void i(StateObserver observer) {
        a("removeObserver");
        b_2.remove(observer);
    }
}
