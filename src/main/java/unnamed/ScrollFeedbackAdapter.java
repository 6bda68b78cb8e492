/*
 * Adapts ScrollFeedbackCallback to the platform ScrollFeedbackProvider, which is created once for
 * the given NestedScrollView. Both callbacks pass their arguments to the provider unchanged and in
 * the same order.
 */
package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

public final class ScrollFeedbackAdapter implements ScrollFeedbackCallback {
    public final ScrollFeedbackProvider provider;

    @Override
    public final void onScrollLimit(int axis, int direction, int offset, boolean negative) {
        provider.onScrollLimit(axis, direction, offset, negative);
    }

    @Override
    public final void onScrollProgress(int axis, int direction, int offset, int delta) {
        provider.onScrollProgress(axis, direction, offset, delta);
    }

    public ScrollFeedbackAdapter(NestedScrollView view) {
        provider = ScrollFeedbackProvider.createProvider(view);
    }
}
