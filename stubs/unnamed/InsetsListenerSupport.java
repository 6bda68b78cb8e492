// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener (renamed): only the members the app calls.
package unnamed;

import android.view.View;

public final class InsetsListenerSupport {
    private InsetsListenerSupport() {
    }

    /** The listener gets each inset pass in place of the view's own handling; null removes it. */
    public static void setListener(View view, InsetsListener listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            InsetsSnapshot result = listener.onApplyInsets(v, InsetsSnapshot.toInsetsSnapshot(insets, v));
            return result == null ? null : result.toWindowInsets();
        });
    }
}
