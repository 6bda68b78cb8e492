/*
 * Shared constant state for a shape drawable. It stores the shape, tints, tint mode, padding,
 * scale, alpha, translation, rotation, stroke settings and paint style. The copy constructor
 * clones one state, and newDrawable builds a StateDrawable on top of this state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawableState extends Drawable.ConstantState {
    public ShapeModel shape;
    public ShapeAppearance shapeAppearance;
    public float strokeWidth;
    /**
     * The tint lists and padding start as null, and the other defaults give full alpha, unit scale
     * and no offset or rotation.
     */
    public ColorStateList tint = null;
    public ColorStateList strokeTint = null;
    public ColorStateList fillTint = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int rotation = 0;
    public int strokeAlpha = 0;
    public Paint.Style style = Paint.Style.FILL_AND_STROKE;

    public DrawableState(ShapeModel shape) {
        this.shape = shape;
        // A new state starts without a shape appearance; only the copy constructor carries one
        // over.
        this.shapeAppearance = null;
    }

    /**
     * Every field is copied. Shape, appearance and color lists are shared by reference, but
     * padding gets a new Rect, so changing the copy's padding leaves the source unchanged.
     */
    public DrawableState(DrawableState drawableState) {
        this.shape = drawableState.shape;
        this.shapeAppearance = drawableState.shapeAppearance;
        this.strokeWidth = drawableState.strokeWidth;
        this.tint = drawableState.tint;
        this.strokeTint = drawableState.strokeTint;
        this.tintMode = drawableState.tintMode;
        this.fillTint = drawableState.fillTint;
        this.alpha = drawableState.alpha;
        this.scaleX = drawableState.scaleX;
        this.strokeAlpha = drawableState.strokeAlpha;
        this.scaleY = drawableState.scaleY;
        this.translationX = drawableState.translationX;
        this.translationY = drawableState.translationY;
        this.rotation = drawableState.rotation;
        this.style = drawableState.style;
        if (drawableState.padding != null) {
            this.padding = new Rect(drawableState.padding);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        // Always 0, so this state reports no configuration changes.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        StateDrawable drawable = new StateDrawable(this);
        // Each drawable made from this state is flagged invalidated before it is returned.
        drawable.invalidated = true;
        return drawable;
    }
}
