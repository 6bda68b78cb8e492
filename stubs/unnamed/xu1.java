// Stand-in for androidx.camera (camera-video, a renamed EncoderImpl, minified name): only the members the fragments call.
package unnamed;

/** An encoder. */
public class xu1 {
    // For MultiRoleAdapter: the encoder's time source, its executor, and its error report.
    public TimeSource q;
    public java.util.concurrent.Executor h;

    /** handleEncodeError. */
    public void b(int error, String message, Throwable cause) {
        throw new UnsupportedOperationException();
    }

    /** The encoder's time source (TimeProvider). */
    public interface TimeSource {
        /** uptimeUs. */
        long e();
    }
}
