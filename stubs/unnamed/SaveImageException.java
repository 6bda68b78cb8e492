// Stand-in for expo-clipboard (renamed classes of expo.modules.clipboard): only the members the fragments call.
package unnamed;

/** Saving an image into the clipboard failed. */
public class SaveImageException extends Exception {
    public SaveImageException(String message, Throwable cause) {
        super(message, cause);
    }
}
