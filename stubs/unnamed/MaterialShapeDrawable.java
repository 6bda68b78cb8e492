// Stand-in for Material Components (a renamed MaterialShapeDrawable): only the members the fragments call.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable of a Material shape: its appearance, elevation and the state that holds stroke and tints. */
public class MaterialShapeDrawable extends Drawable {
    public final DrawableState drawableState = new DrawableState((ShapeModel) null);
    public ShapeAppearanceModel shapeAppearanceModel;
    public float elevation;

    public MaterialShapeDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public void initializeElevationOverlay(Context context) {
    }

    public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        invalidateSelf();
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    @Override
    public boolean onStateChange(int[] state) {
        return super.onStateChange(state);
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
