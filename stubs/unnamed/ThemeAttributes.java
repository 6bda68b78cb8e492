// Stand-in for AppCompat (a renamed TintTypedArray; other fragments give this name more roles): only the members the fragments call.
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/** Wraps a TypedArray of styled attributes (held in attributes). */
public class ThemeAttributes {
    public Object attributes;

    public ColorStateList getColorStateList(int index) {
        return ((TypedArray) attributes).getColorStateList(index);
    }

    // For DispatchRunnable: the aggregated-event builder (kind 26) that also has this name.
    public int kind;
    public int count;
    public AggregateKey key;
    public LatencySummary stats;

    public ThemeAttributes() {
    }

    public ThemeAttributes(int kind, boolean unused) {
        this.kind = kind;
    }
}
