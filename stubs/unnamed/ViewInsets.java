// Stand-in for AndroidX core's ViewCompat inset helpers (renamed): only the members the app calls.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

public final class ViewInsets {
    private ViewInsets() {
    }

    /**
     * Hands the insets to the view's own handling (not to its listener, which is the caller) and
     * returns what it leaves over.
     */
    public static InsetsSnapshot dispatchApplyInsets(View view, InsetsSnapshot insets) {
        WindowInsets platform = insets.toWindowInsets();
        if (platform == null) return insets;
        WindowInsets result = view.onApplyWindowInsets(platform);
        return result == null || result.equals(platform) ? insets : InsetsSnapshot.toInsetsSnapshot(result, view);
    }

    public static void setAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
