// Stand-in for androidx.camera (camera-camera2-pipe, a renamed CameraId text helper): only the members the fragments call.
package unnamed;

public final class CameraIds {
    private CameraIds() {
    }

    /** The text form of a camera id. */
    public static String toText(String cameraId) {
        return "CameraId(" + cameraId + ")";
    }
}
