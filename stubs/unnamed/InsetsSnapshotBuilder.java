// Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl (renamed): only the members the app calls.
package unnamed;

import android.os.Build;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/** Builds a changed copy of a set of insets. */
public class InsetsSnapshotBuilder {
    private final InsetsSnapshot source;
    private final WindowInsets.Builder builder;

    public InsetsSnapshotBuilder(InsetsSnapshot source) {
        this.source = source;
        WindowInsets insets = source == null ? null : source.toWindowInsets();
        this.builder = insets == null ? new WindowInsets.Builder() : new WindowInsets.Builder(insets);
    }

    public void setInsets(int typeMask, Insets insets) {
        if (Build.VERSION.SDK_INT >= 30) {
            builder.setInsets(typeMask, insets.toPlatformInsets());
        }
    }

    public InsetsSnapshot build() {
        return new InsetsSnapshot(builder.build());
    }
}
