package unnamed;

import android.view.WindowManager;

/** Window blur attributes (API 31+). */
public final class BlurCompat {
    private BlurCompat() {
    }

    /** Sets the blur-behind radius back to 0. */
    public static void clearBlurRadius(WindowManager.LayoutParams params) {
        params.setBlurBehindRadius(0);
    }
}
