// Stand-in for androidx.camera camera2 (a capture callback adapter, renamed): only the members the fragments call.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public class CaptureCallbackWrapper {
    public final CameraCaptureSession.CaptureCallback callback;

    public CaptureCallbackWrapper(CameraCaptureSession.CaptureCallback callback) {
        this.callback = callback;
    }
}
