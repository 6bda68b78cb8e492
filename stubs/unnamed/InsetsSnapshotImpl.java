// Stand-in for AndroidX core's WindowInsetsCompat.Impl (renamed): only the members the app calls.
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class InsetsSnapshotImpl {
    final WindowInsets insets;

    public InsetsSnapshotImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /** The insets of the given type mask; the masks are the platform's WindowInsets.Type values. */
    public Insets getInsets(int typeMask) {
        if (insets == null) return Insets.NONE;
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets.toCompatInsets(insets.getInsets(typeMask));
        }
        return Insets.of(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }
}
