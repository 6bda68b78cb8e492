// Stand-in for androidx.core (WindowInsetsAnimationCompat.Impl21, renamed): only the members the fragments call.
package unnamed;

import android.view.View;

public final class InsetsAnimationDispatcher {
    private InsetsAnimationDispatcher() {
    }

    public static void dispatchStart(View view, InsetsAnimation animation, AnimationBounds bounds) {
    }
}
