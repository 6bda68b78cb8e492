/*
 * Launch bookkeeping run once per activity start, after the channels and before the bridges: the
 * crash report's phase moves on, and the launch count and time go into the inpos_diagnostics
 * preferences (where onTrimMemory and renderer losses are recorded too).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class LaunchSetup {
    private LaunchSetup() {
    }

    public static void run(Activity activity) {
        CrashDiagnostics.setPhase(activity, "menyiapkan tampilan");
        SharedPreferences diagnostics = activity.getSharedPreferences("inpos_diagnostics", Context.MODE_PRIVATE);
        diagnostics.edit()
                .putInt("launch_count", diagnostics.getInt("launch_count", 0) + 1)
                .putLong("last_launch_time", System.currentTimeMillis())
                .apply();
    }
}
