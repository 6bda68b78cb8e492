// Stand-in for androidx.camera (camera-video, a renamed encoder creation failure): only the members the fragments call.
package unnamed;

/** Failure to create or use an encoder. */
public class EncoderException extends Exception {
    public EncoderException(Throwable cause) {
        super(cause);
    }
}
