// Stand-in for androidx.camera (camera-core SurfaceOutputImpl, renamed): only the members the fragments call.
package unnamed;

public class OutputSurface implements SurfaceOutput {
}
