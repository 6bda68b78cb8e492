// Stand-in for Material Components (a renamed shape appearance of a shape drawable's state): only the members the fragments call.
package unnamed;

/** The appearance (corners and edges) a DrawableState may carry. */
public class ShapeAppearance {
}
