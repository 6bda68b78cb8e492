// Stand-in for CameraX (renamed, minified): only the members the fragments call.
package unnamed;

/** The info of an image proxy (ImageInfo). */
public class ImageInfo {
    public int rotationDegrees;

    /** The rotation in degrees. */
    public int e() {
        return rotationDegrees;
    }
}
