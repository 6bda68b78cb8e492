// Stand-in for React Native (a minified DisplayMetricsHolder): only the members the fragments call.
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/** a gives the window's display metrics. */
public abstract class zc8 {
    public static DisplayMetrics a() {
        return Resources.getSystem().getDisplayMetrics();
    }
}
