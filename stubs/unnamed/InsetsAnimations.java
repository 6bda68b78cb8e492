// Stand-in for AndroidX core's ViewCompat.setWindowInsetsAnimationCallback (renamed): only the members the app calls.
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimations {
    private InsetsAnimations() {
    }

    /** Follows the view's inset animations from API 30; earlier there are none to follow. */
    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) view.setWindowInsetsAnimationCallback(callback);
    }
}
