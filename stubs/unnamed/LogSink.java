// Stand-in for Fresco (FLog, renamed), and for a merged lambda class under the same name that Glide
// uses as a no-op activity hook (kind 13): only the members the fragments call.
package unnamed;

import android.util.Log;

public class LogSink implements ActivityHook {
    public final int kind;

    public LogSink() {
        this(0);
    }

    public LogSink(int kind) {
        this.kind = kind;
    }

    @Override
    public void register(CryptoParams activity) {
    }

    public static void log(int level, String tag, String message, Throwable error) {
        Log.println(level, tag, message + '\n' + Log.getStackTraceString(error));
    }
}
