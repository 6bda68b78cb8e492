// Stand-in for a library view search helper (renamed): only the members the fragments call.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewFinder {
    private ViewFinder() {
    }

    /** The first view under root, root included and depth first, that matcher accepts; null when none does. */
    public static View find(View root, TextMatcher matcher) {
        if (matcher.matches(root)) return root;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), matcher);
                if (found != null) return found;
            }
        }
        return null;
    }
}
