// Stand-in for AndroidX core's WindowInsetsCompat (renamed): only the members the app calls.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** The window insets a view receives; impl answers per inset type (1 status, 2 navigation, 8 IME). */
public class InsetsSnapshot {
    public final InsetsSnapshotImpl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new InsetsSnapshotImpl(insets);
    }

    public static InsetsSnapshot toInsetsSnapshot(WindowInsets insets, View view) {
        return new InsetsSnapshot(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }
}
