// Stand-in for Material Components (a renamed CornerSize): only the members the fragments call.
package unnamed;

/** The size of one corner of a shape. */
public interface CornerSize {
}
