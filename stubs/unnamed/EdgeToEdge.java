// Stand-in for AndroidX core's WindowCompat (renamed): only the members the app calls.
package unnamed;

import android.os.Build;
import android.view.Window;

public final class EdgeToEdge {
    private EdgeToEdge() {
    }

    /** False lets the window draw behind the system bars; the insets then reach the views. */
    public static void setDecorFits(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
