// Stand-in for Fresco (FLog's logging delegate, renamed): only the members the fragments call.
package unnamed;

import android.util.Log;

public class Logger2 {
    public static final Logger2 DEFAULT = new Logger2();

    public int minimumLevel = Log.WARN;

    public boolean isLoggable(int level) {
        return level >= minimumLevel;
    }
}
