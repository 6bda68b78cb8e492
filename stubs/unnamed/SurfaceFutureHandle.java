// Stand-in for androidx.camera (the surface release future, renamed): only the members the fragments call.
package unnamed;

public class SurfaceFutureHandle {
}
