// Stand-in for androidx.appcompat (AppCompatDelegateImpl, minified): only the members the fragments call.
package unnamed;

import android.view.Window;

public class ld {
    public Window u0;

    /** checkCloseActionMenu / panel close for the menu. */
    public void s(q44 menu) {
        throw new UnsupportedOperationException();
    }
}
