// Stand-in for Material Components (a renamed shape drawable built from a DrawableState): only the members the fragments call.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable that draws from a shared DrawableState; invalidated marks that its path must be rebuilt. */
public class StateDrawable extends Drawable {
    public final DrawableState drawableState;
    public boolean invalidated;

    public StateDrawable(DrawableState drawableState) {
        this.drawableState = drawableState;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        drawableState.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
