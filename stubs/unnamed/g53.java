// Stand-in for ML Kit barcode-scanning / vision-common (renamed, minified): only the members the fragments call.
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

/** The input image of a detector (InputImage): a bitmap, or a media image with its size and rotation. */
public class g53 {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotation;

    public g53(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.image = null;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotation = 0;
    }

    public g53(Image image, int width, int height, int rotation) {
        this.bitmap = null;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** Checks that the rotation is 0, 90, 180 or 270. */
    public static void b(int rotation) {
        if (rotation != 0 && rotation != 90 && rotation != 180 && rotation != 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    /** Logs the input image's format, source, time, size and rotation. */
    public static void c(int format, int source, long startTime, int height, int width, int byteSize, int rotation) {
    }
}
