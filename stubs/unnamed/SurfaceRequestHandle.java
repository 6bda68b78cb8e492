// Stand-in for androidx.camera (SurfaceRequest, renamed): only the members the fragments call.
package unnamed;

public class SurfaceRequestHandle {
}
