// Stand-in for CameraX (renamed, minified): only the members the fragments call.
package unnamed;

/** An image proxy (SettableImageProxy): its width o0 and height p0, the wrapped proxy y, its info Z. */
public class ix5 implements AutoCloseable {
    public int o0;
    public int p0;
    public WrappedImage y;
    public ImageInfo Z;

    @Override
    public void close() {
    }
}
