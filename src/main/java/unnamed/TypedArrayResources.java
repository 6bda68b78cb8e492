/*
 * Reads colour state lists and drawables from styled attributes. It prefers the AppCompat resource
 * loaders and falls back to the TypedArray's own getters. It also tests whether the font scale is
 * large.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public abstract class TypedArrayResources {

    /**
     * The ThemeAttributes variant unwraps the underlying TypedArray to look up the resource id.
     * Its fallback goes through ThemeAttributes itself.
     */
    public static ColorStateList getColorStateListFromAttributes(Context context, ThemeAttributes themeAttributes, int index) {
        TypedArray wrapped = (TypedArray) themeAttributes.attributes;
        if (wrapped.hasValue(index)) {
            // A default of 0 means the value is not a resource reference, such as an inline
            // colour, so the AppCompat lookup is skipped.
            int resourceId = wrapped.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList stateListFromResource = AppCompatColorResources.getColorStateList(context, resourceId);
                // A null result from the AppCompat loader falls through to the plain getter rather
                // than being returned.
                if (stateListFromResource != null) {
                    return stateListFromResource;
                }
            }
        }
        // This is reached when the attribute is absent, has no resource id, or the AppCompat
        // lookup found nothing.
        return themeAttributes.getColorStateList(index);
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList stateListFromResource = AppCompatColorResources.getColorStateList(context, resourceId);
                if (stateListFromResource != null) {
                    return stateListFromResource;
                }
            }
        }
        return attrs.getColorStateList(index);
    }

    /**
     * Works the same way as the colour lookups but goes through the AppCompat drawable loader.
     */
    public static Drawable getDrawable(Context context, TypedArray attrs, int index) {
        if (attrs.hasValue(index)) {
            int resourceId = attrs.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = AppCompatDrawableResources.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attrs.getDrawable(index);
    }

    public static boolean isLargeFontScale(Context context) {
        // A scale of 1.3 counts as large and 1.29 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
