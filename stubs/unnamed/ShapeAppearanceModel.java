// Stand-in for Material Components (a renamed ShapeAppearanceModel): only the members the fragments call.
package unnamed;

/** The corner and edge description of a Material shape. */
public class ShapeAppearanceModel {
}
