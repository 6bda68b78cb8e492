// Stand-in for AppCompat/AndroidX core (a renamed AppCompatResources/ContextCompat; other fragments give this name more roles): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/** getColorStateList loads a color state list resource through the context. */
public abstract class AppCompatColorResources {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }
}
