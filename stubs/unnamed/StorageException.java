// Stand-in for expo-file-system (renamed classes of expo.modules.filesystem): only the members the fragments call.
package unnamed;

/** A storage operation failed; the code tells which. */
public class StorageException extends RuntimeException {
    public final int code;

    public StorageException(String message, int code) {
        super(message);
        this.code = code;
    }
}
