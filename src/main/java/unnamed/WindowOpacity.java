package unnamed;

import android.app.Activity;

/** Turns a translucent activity window opaque again (API 30+). */
public final class WindowOpacity {
    private WindowOpacity() {
    }

    public static void makeOpaque(Activity activity) {
        activity.setTranslucent(false);
    }
}
