/*
 * Builds and maintains a MaterialButton's background as a RippleDrawable. Its content is an
 * InsetDrawable that wraps a two-layer LayerDrawable: a surface-stroke shape at index 0 with the
 * main filled shape drawn over it at index 1. A white mask shape limits the ripple.
 * updateInternalBackground rebuilds this whole structure, while setShapeAppearance and
 * updateStroke change the existing layers in place. The getters dig into the structure and return
 * null until a background has been built.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    /**
     * The four insets become the InsetDrawable's margins, and updatePadding moves the button
     * padding to match.
     */
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public int insetBottom;
    public int cornerRadius;
    public int strokeWidth;
    public PorterDuff.Mode tintMode;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public MaterialShapeDrawable maskDrawable;
    public boolean checkable;
    public RippleDrawable rippleDrawable;
    public int elevation;
    /**
     * When true, the surface layer's stroke takes the resolved theme color; otherwise its stroke
     * is transparent (0).
     */
    public boolean drawSurfaceColorStroke = false;
    /**
     * When set, updatePadding records the new insets without rebuilding the background.
     */
    public boolean suppressUpdate = false;
    public boolean preventUpdate = false;
    public boolean supportCustomRipple = true;
    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearance;

    public MaterialButtonHelper(MaterialButton materialButton, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearanceModel;
    }

    /**
     * Returns ripple layer 2 when the RippleDrawable has more than two layers, otherwise layer 1.
     * It returns null when there is no ripple drawable or it has fewer than two layers.
     */
    public final RippleLayer getRippleLayerDrawable() {
        LayerDrawable layers = this.rippleDrawable;
        if (layers != null && layers.getNumberOfLayers() > 1) {
            if (this.rippleDrawable.getNumberOfLayers() > 2) {
                return (RippleLayer) this.rippleDrawable.getDrawable(2);
            }
            return (RippleLayer) this.rippleDrawable.getDrawable(1);
        }
        return null;
    }

    /**
     * Follows ripple layer 0 into the InsetDrawable and then its LayerDrawable. true selects index
     * 0, the surface-stroke shape, and false selects index 1, the main shape.
     */
    public final MaterialShapeDrawable getShapeDrawable(boolean z) {
        LayerDrawable layers = this.rippleDrawable;
        if (layers != null && layers.getNumberOfLayers() > 0) {
            return (MaterialShapeDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!z ? 1 : 0);
        }
        return null;
    }

    /**
     * The stored model is updated as well as each existing layer, so a later rebuild uses the same
     * shape.
     */
    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearanceModel) {
        this.shapeAppearance = shapeAppearanceModel;
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(false);
        if (shapeDrawable2 != null) {
            shapeDrawable2.setShapeAppearanceModel(shapeAppearanceModel);
        }
        MaterialShapeDrawable shapeDrawable3 = getShapeDrawable(true);
        if (shapeDrawable3 != null) {
            shapeDrawable3.setShapeAppearanceModel(shapeAppearanceModel);
        }
        RippleLayer rippleLayerDrawable = getRippleLayerDrawable();
        if (rippleLayerDrawable != null) {
            rippleLayerDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap viewProperties = ViewTags.tags;
        View view = this.button;
        // The current padding is read before the insets change, so the difference between old and
        // new insets can be applied.
        int paddingStart = view.getPaddingStart();
        int paddingTop = view.getPaddingTop();
        int paddingEnd = view.getPaddingEnd();
        int paddingBottom = view.getPaddingBottom();
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        // Unless suppressed, the background is rebuilt with the new insets before the padding is
        // adjusted.
        if (!this.suppressUpdate) {
            updateInternalBackground();
        }
        // Padding moves by the change in inset. For example, top padding 10 with insetTop going
        // from 4 to 6 gives 12, so the content keeps its distance from the inset background.
        view.setPaddingRelative(paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void updateInternalBackground() {
        // The main shape gets the background tint, an optional tint mode and the stroke. A null
        // tintMode keeps the drawable's default mode.
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        MaterialButton materialButton = this.button;
        materialShapeDrawable.initializeElevationOverlay(materialButton.getContext());
        materialShapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.tintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        float f = (float) this.strokeWidth;
        ColorStateList colorStateList = this.strokeColor;
        // The stroke width is written straight into the drawable state and then redrawn. The
        // stroke tint is replaced, and the state change re-run, only when the list is a different
        // object.
        materialShapeDrawable.drawableState.strokeWidth = f;
        materialShapeDrawable.invalidateSelf();
        DrawableState drawableState = materialShapeDrawable.drawableState;
        if (drawableState.strokeTint != colorStateList) {
            drawableState.strokeTint = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        MaterialShapeDrawable materialShapeDrawable2 = new MaterialShapeDrawable(this.shapeAppearance);
        // The surface layer has a transparent fill, so only its stroke can show beneath the main
        // shape.
        materialShapeDrawable2.setTint(0);
        float f2 = (float) this.strokeWidth;
        // 2130968858 is the theme color attribute resolved for the surface stroke.
        int resolveColor = this.drawSurfaceColorStroke ? ColorResolver.resolveColor(materialButton, 2130968858) : 0;
        materialShapeDrawable2.drawableState.strokeWidth = f2;
        materialShapeDrawable2.invalidateSelf();
        ColorStateList valueOf = ColorStateList.valueOf(resolveColor);
        DrawableState drawableState2 = materialShapeDrawable2.drawableState;
        if (drawableState2.strokeTint != valueOf) {
            drawableState2.strokeTint = valueOf;
            materialShapeDrawable2.onStateChange(materialShapeDrawable2.getState());
        }
        this.maskDrawable = new MaterialShapeDrawable(this.shapeAppearance);
        // A tint of -1 is opaque white. The mask only bounds the ripple to the button's shape and
        // is not drawn itself.
        this.maskDrawable.setTint(-1);
        ColorStateList sanitizeRippleDrawableColor = RippleColors.sanitizeRippleDrawableColor(this.rippleColor);
        // The array order sets the drawing order: the surface-stroke shape is drawn first and the
        // main shape over it, which getShapeDrawable relies on.
        Drawable[] drawableArr = {materialShapeDrawable2, materialShapeDrawable};
        LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
        int i = this.insetLeft;
        int i2 = this.insetTop;
        int i3 = this.insetRight;
        int i4 = this.insetBottom;
        InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, i, i2, i3, i4);
        MaterialShapeDrawable materialShapeDrawable3 = this.maskDrawable;
        this.rippleDrawable = new RippleDrawable(sanitizeRippleDrawableColor, insetDrawable, materialShapeDrawable3);
        materialButton.setInternalBackground(this.rippleDrawable);
        // Elevation and the button's current drawable state are applied to the main shape only
        // after the new background is installed.
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(false);
        if (shapeDrawable2 != null) {
            shapeDrawable2.setElevation(this.elevation);
            shapeDrawable2.setState(materialButton.getDrawableState());
        }
    }

    /**
     * Updates the stroke width and color on the existing layers without rebuilding them. It does
     * nothing before a background exists, and the surface layer is only updated when the main
     * shape is found.
     */
    public final void updateStroke() {
        int i = 0;
        MaterialShapeDrawable shapeDrawable2 = getShapeDrawable(false);
        MaterialShapeDrawable shapeDrawable3 = getShapeDrawable(true);
        if (shapeDrawable2 != null) {
            float f = (float) this.strokeWidth;
            ColorStateList colorStateList = this.strokeColor;
            shapeDrawable2.drawableState.strokeWidth = f;
            shapeDrawable2.invalidateSelf();
            DrawableState drawableState = shapeDrawable2.drawableState;
            if (drawableState.strokeTint != colorStateList) {
                drawableState.strokeTint = colorStateList;
                shapeDrawable2.onStateChange(shapeDrawable2.getState());
            }
            if (shapeDrawable3 != null) {
                float f2 = (float) this.strokeWidth;
                // The surface stroke falls back to 0, which is transparent, when
                // drawSurfaceColorStroke is off.
                int color = this.drawSurfaceColorStroke ? ColorResolver.resolveColor(this.button, 2130968858) : i;
                shapeDrawable3.drawableState.strokeWidth = f2;
                shapeDrawable3.invalidateSelf();
                ColorStateList valueOf = ColorStateList.valueOf(color);
                DrawableState drawableState2 = shapeDrawable3.drawableState;
                if (drawableState2.strokeTint != valueOf) {
                    drawableState2.strokeTint = valueOf;
                    shapeDrawable3.onStateChange(shapeDrawable3.getState());
                }
            }
        }
    }
}
