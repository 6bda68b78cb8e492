package unnamed;

import android.view.Window;

/** Turns off the contrast scrim the system draws behind the navigation bar (API 29+). */
public final class NavContrast {
    private NavContrast() {
    }

    public static void disable(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }
}
