// Stand-in for Material Components (a renamed shape model of a shape drawable's state): only the members the fragments call.
package unnamed;

/** The shape a DrawableState draws. */
public class ShapeModel {
}
