package unnamed;

import android.view.WindowInsetsController;

/** Sets only the light navigation bar appearance flag (API 30+). */
public final class NavIconsAppearance {
    private NavIconsAppearance() {
    }

    public static void set(WindowInsetsController controller, int appearance) {
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }
}
