// Stand-in for a renamed library interface (a closeable scope): only the members the fragments call.
package unnamed;

// An abstract class, not an interface, since SwitchedCallback reads its fields (as androidx.camera's
// SurfaceRequest / VideoEncoderSession config).
public abstract class ResourceScope {
    public abstract void close();

    // For SwitchedCallback.
    public int mode;
    public android.util.Size resolution;

    // For DispatchTask's default kind: the scope's running work, which cancel stops.
    public Handle handle;

    public void cancel() {
        handle.future.cancel(true);
    }

    public static class Handle {
        public java.util.concurrent.Future<?> future;
    }

    // For SwitchedCallback (as androidx.camera's SurfaceRequest): hands the surface to the camera.
    public void provideSurface(android.view.Surface surface, java.util.concurrent.Executor executor, SessionCallback callback) {
        throw new UnsupportedOperationException();
    }
}
