// Stand-in for androidx.camera (camera-camera2, a renamed holder of a capture request's completers): only the members the fragments call.
package unnamed;

/** The completers of one capture request's futures. */
public class CaptureRequestState {
    public Emitter captureCompleter;
    public Emitter requestCompleter;
}
