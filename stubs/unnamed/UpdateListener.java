// Stand-in for androidx.camera (SurfaceRequest.TransformationInfoListener, renamed): only the members the fragments call.
package unnamed;

public interface UpdateListener {
    void onTransformationInfoUpdated(TransformInfo info);
}
