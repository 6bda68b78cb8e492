package unnamed;

import android.app.Activity;

/** Turns off the activity's open and close transition animations (API 34+). */
public final class TransitionCompat {
    private TransitionCompat() {
    }

    public static void disableOpenTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, 0, 0);
    }

    public static void disableCloseTransition(Activity activity) {
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, 0, 0);
    }
}
