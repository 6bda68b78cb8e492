// Stand-in for Material Components (a renamed AbsoluteCornerSize): only the members the fragments call.
package unnamed;

/** A corner of a fixed size in pixels. */
public class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }
}
