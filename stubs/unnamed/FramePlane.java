// Stand-in for androidx.camera (camera-core ImageProxy.PlaneProxy, renamed): only the members the fragments call.
package unnamed;

import java.nio.ByteBuffer;

public interface FramePlane {
    ByteBuffer getBuffer();
}
