package unnamed;

import android.view.WindowInsetsController;

/** Sets one light-bar appearance flag of a window's bars, leaving the other as it is (API 30+). */
public final class BarAppearance {
    private BarAppearance() {
    }

    /** appearance is 0 or APPEARANCE_LIGHT_NAVIGATION_BARS. */
    public static void setNavigationBarsLight(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /** appearance is 0 or APPEARANCE_LIGHT_STATUS_BARS. */
    public static void setStatusBarsLight(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
