// Stand-in for Material Components (a renamed shapeable ripple layer): only the members the fragments call.
package unnamed;

/** A ripple layer whose shape follows a ShapeAppearanceModel. */
public interface RippleLayer {
    void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel);
}
