/*
 * Platform calls that exist only on newer API levels, kept in one place.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

public final class PlatformApis {
    private PlatformApis() {
    }

    /** The recorded exits of the package, newest first (API 30+; empty below). */
    public static List<ApplicationExitInfo> historicalExitReasons(ActivityManager manager, String packageName) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return Collections.emptyList();
        return manager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
