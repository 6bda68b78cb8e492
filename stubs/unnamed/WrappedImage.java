// Stand-in for CameraX (renamed, minified): only the members the fragments call.
package unnamed;

import android.media.Image;

/** The proxy an image proxy wraps (ImageProxy). */
public class WrappedImage {
    public Image image;

    /** The media image, or null when it holds none. */
    public Image Y() {
        return image;
    }
}
