// Stand-in for expo-image-manipulator (renamed classes): only the members the fragments call.
package unnamed;

/** Writing an image file failed. */
public class ImageWriteException extends Exception {
    public ImageWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
