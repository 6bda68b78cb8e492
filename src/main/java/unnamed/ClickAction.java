/*
 * A click handler chosen by kind. Kind 3 is the launch splash's retry button: it loads the page
 * again through the splash's activity.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            WebMatchedSplash splash = (WebMatchedSplash) target;
            if (splash.activity != null) splash.activity.retryFromSplash();
        }
    }
}
