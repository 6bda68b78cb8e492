// Stand-in for AndroidX core's OnApplyWindowInsetsListener (renamed): only the members the app calls.
package unnamed;

import android.view.View;

public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
