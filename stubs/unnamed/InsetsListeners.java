// Stand-in for AndroidX core's ViewCompat.setOnApplyWindowInsetsListener under a second renamed
// name: the same as InsetsListenerSupport.setListener.
package unnamed;

import android.view.View;

public final class InsetsListeners {
    private InsetsListeners() {
    }

    public static void setOnApply(View view, InsetsListener listener) {
        InsetsListenerSupport.setListener(view, listener);
    }
}
