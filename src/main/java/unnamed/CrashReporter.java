/*
 * Uncaught exception handler that records a crash summary in SharedPreferences. It then hands the
 * exception to the previous handler or, if there is none, ends the process.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public CrashReporter(Context context, Thread.UncaughtExceptionHandler defaultHandler) {
        this.context = context;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable exception) {
        try {
            SharedPreferences prefs = context.getSharedPreferences("inpos_crash_diagnostics", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("java_exception", exception.getClass().getName());
            // Any thread name other than main is recorded as background, and a null thread as
            // unknown.
            editor.putString("thread", thread == null ? "unknown" : "main".equals(thread.getName()) ? "main" : "background");
            editor.putString("stack", ToastHelper.formatStackTrace(exception.getStackTrace()));
            Throwable root = exception;
            // The cause chain is followed for at most 8 hops, stopping at a cause that points to
            // itself, and the deepest exception reached is recorded.
            for (int hop = 0; hop < 8 && root.getCause() != null && root.getCause() != root; hop++) {
                root = root.getCause();
            }
            editor.putString("root_exception", root.getClass().getName());
            editor.putString("root_stack", ToastHelper.formatStackTrace(root.getStackTrace()));
            editor.putLong("time", System.currentTimeMillis());
            // commit writes synchronously, so the record is saved before the process can end
            // below. Any failure while recording is swallowed, so the exception is still passed
            // on.
            editor.commit();
        } catch (Throwable ignored) {
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, exception);
        } else {
            // With no previous handler, the process is killed directly, and exit code 10 is the
            // fallback.
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }
}
