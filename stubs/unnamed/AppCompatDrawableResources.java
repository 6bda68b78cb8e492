// Stand-in for AppCompat (a renamed AppCompatResources drawable loader): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** getDrawable loads a drawable resource through the context. */
public abstract class AppCompatDrawableResources {
    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
