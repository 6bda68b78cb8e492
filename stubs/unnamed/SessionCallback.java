// Stand-in for androidx.camera video (VideoEncoderSession's surface callbacks, renamed): only the members the fragments call.
package unnamed;

public class SessionCallback {
    public final int kind;
    public final VideoEncoderSession session;

    public SessionCallback(int kind, VideoEncoderSession session) {
        this.kind = kind;
        this.session = session;
    }
}
