/*
 * Converts between pixels, dp and sp using the metrics from zc8.a(), and passes NaN through
 * unchanged.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.util.TypedValue;

public abstract class DimensionUtils {

    public static final float pxToDp(float px) {
      return Float.isNaN(px) ? Float.NaN : px / zc8.a().density;
   }

    public static final float dpToPx(float dp) {
      if (Float.isNaN(dp)) {
         return Float.NaN;
      } else {
         return TypedValue.applyDimension(1, dp, zc8.a());
      }
   }

    public static final float spToPx(float sp, float maxFontScale) {
      if (Float.isNaN(sp)) {
         return Float.NaN;
      } else {
         DisplayMetrics metrics = zc8.a();
         // Unit 2 is sp, which includes the system font scale.
         float scaled = TypedValue.applyDimension(2, sp, metrics);
         // the font scale is capped only when the limit is at least 1
         return maxFontScale >= 1.0F ? Math.min(scaled, sp * metrics.density * maxFontScale) : scaled;
      }
   }
}
