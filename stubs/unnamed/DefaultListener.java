// Stand-in for androidx.camera (camera-video, a renamed EncoderCallback lambda, one class for several kinds): only the members the fragments call.
package unnamed;

/** A listener of the given kind. */
public class DefaultListener {
    public final int kind;

    public DefaultListener(int kind) {
        this.kind = kind;
    }
}
