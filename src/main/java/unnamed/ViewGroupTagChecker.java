package unnamed;

import android.view.View;
import android.view.ViewGroup;

import id.inpos.kasir.R;

/**
 * Checks a view group's direct children for a tag stored under the WebMessagePort id.
 */
public abstract class ViewGroupTagChecker {
    public static final boolean hasTaggedChild(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // A null child can show up when the child count changes during the loop, and it is
            // turned into an IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // Returns as soon as a child with a non-null tag is found, and grandchildren are never
            // checked.
            if (child.getTag(R.id.WebMessagePort) != null) return true;
        }
        return false;
    }
}
