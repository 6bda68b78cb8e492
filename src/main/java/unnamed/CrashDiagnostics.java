/*
 * What the crash report knows about the app's state: whether the process-wide crash handler is
 * installed (MainActivity checks and sets the flag under a lock on this class), and the phase the
 * app was in, stored in the inpos_crash_diagnostics preferences that showCrashReportIfAny reads.
 */
package unnamed;

import android.content.Context;

public final class CrashDiagnostics {
    public static boolean installed = false;

    private CrashDiagnostics() {
    }

    public static void setPhase(Context context, String phase) {
        try {
            context.getApplicationContext().getSharedPreferences("inpos_crash_diagnostics", Context.MODE_PRIVATE)
                    .edit().putString("phase", phase).apply();
        } catch (RuntimeException ignored) {
        }
    }
}
