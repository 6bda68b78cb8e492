// Stand-in for firebase-encoders / firebase-encoders-proto (EncodingException, renamed): only the members the fragments call.
package unnamed;

/** Thrown when a value cannot be encoded. */
public class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
