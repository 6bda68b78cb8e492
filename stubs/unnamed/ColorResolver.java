// Stand-in for Material Components (a renamed MaterialColors): only the members the fragments call.
package unnamed;

import android.util.TypedValue;
import android.view.View;

/** resolveColor gives the color that the view's theme sets for an attribute, or 0 when the theme sets none. */
public abstract class ColorResolver {
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        return view.getContext().getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
