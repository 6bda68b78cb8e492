// Stand-in for AndroidX RecyclerView (GridLayoutManager with minified members; its AAR is not on the class path): only the members the fragments call.
package androidx.recyclerview.widget;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/** Lays items out in a grid of F columns; q gives the view shown for an adapter position, or null. */
public class GridLayoutManager extends RecyclerView.LayoutManager {
    public int F = 1;
    public final Map<Integer, View> viewsByPosition = new HashMap<>();

    public View q(int position) {
        return viewsByPosition.get(position);
    }
}
