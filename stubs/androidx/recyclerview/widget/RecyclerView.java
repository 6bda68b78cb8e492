// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView; its AAR is not on the class path): only the members the fragments call.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

/** A list view of recycled item views, with its adapter and layout manager. */
public class RecyclerView extends ViewGroup {
    public Adapter adapter;
    public LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /** Gives the items of a RecyclerView. */
    public abstract static class Adapter {
    }

    /** Places the item views of a RecyclerView. */
    public abstract static class LayoutManager {
    }
}
