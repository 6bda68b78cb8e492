// Stand-in for androidx.camera (SurfaceRequest.TransformationInfo, renamed): only the members the fragments call.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;

public class TransformInfo {
    public Rect cropRect;
    public int rotationDegrees;
    public int targetRotation;
    public boolean hasCameraTransform;
    public Matrix sensorTransform;
}
