/*
 * Camera request that carries one camera id plus a CompletionSignal created fresh for each
 * instance; toString formats the id through CameraIds.toText.
 */
package unnamed;

public final class RequestCloseById extends CameraRequest {

    public final String cameraId;

    public final CompletionSignal signal;

    public RequestCloseById(String str) {
        NullChecks.checkParameter("activeCameraId", str);
        this.cameraId = str;
        this.signal = new CompletionSignal();
    }

    @Override
    public final String toString() {
        return "RequestCloseById(" + CameraIds.toText(this.cameraId) + ")";
    }
}
