// Stand-in for androidx.camera (ProcessCameraProvider's state, renamed): only the members the fragments call.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class CameraProviderState {
    public final Object lock = new Object();
    public Object cameraX;
    public FutureResult initFuture;
    public FutureResult shutdownFuture;
    public Object cameraMap = new HashMap<>();
    public Object cameraSet = new HashSet<>();

    /** configureInstanceInternal. */
    public void applyConfig(Object cameraX, Object context) {
        throw new UnsupportedOperationException();
    }
}
