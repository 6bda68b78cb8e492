// Stand-in for androidx.camera core (Logger, minified): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class rn8 {
    private rn8() {
    }

    /** d: a debug message. */
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }
}
