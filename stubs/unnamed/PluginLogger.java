// Stand-in for Capacitor (Logger, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public final class PluginLogger {
    private PluginLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Capacitor", message, error);
    }
}
