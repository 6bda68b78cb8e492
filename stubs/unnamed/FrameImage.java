// Stand-in for androidx.camera (camera-core ImageProxy, renamed): only the members the fragments call.
package unnamed;

public interface FrameImage {
    FramePlane[] getPlanes();

    void close();
}
