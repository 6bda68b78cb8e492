/*
 * Fills whatever bounds it is given with one shared Paint; alpha and colour-filter changes go to
 * that Paint and redraw the drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** The launch overlay's background: a plain white fill behind the logo and progress track. */
public class SplashBackgroundDrawable extends Drawable {
    private final Paint paint = new Paint();

    public SplashBackgroundDrawable() {
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // invalidateSelf asks the drawable's callback, usually the view holding it, to redraw so
        // the new alpha shows at once.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }
}
