// Stand-in for androidx.camera (camera-camera2-pipe, a renamed camera request): only the members the fragments call.
package unnamed;

/** A request to the camera layer. */
public abstract class CameraRequest {
}
