// Stand-in for AppCompat (ActionMenuPresenter.OverflowPopup, renamed): only the members the fragments call.
package unnamed;

import android.view.View;

public class OverflowPopup {
    public View anchorView;

    /** Shows the popup at its anchor; false when there is no anchor. */
    public boolean tryShow() {
        return false;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
