// Stand-in for Material Components (a renamed RippleUtils): only the members the fragments call.
package unnamed;

import android.content.res.ColorStateList;

/** sanitizeRippleDrawableColor gives the list as it is, or a transparent list for null. */
public abstract class RippleColors {
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList color) {
        return color != null ? color : ColorStateList.valueOf(0);
    }
}
