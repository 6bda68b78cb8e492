// Stand-in for androidx.camera (camera-core TakePictureRequest, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public class CaptureResultDispatcher {
    public Executor executor;
    public PictureRequest requestContext;
}
