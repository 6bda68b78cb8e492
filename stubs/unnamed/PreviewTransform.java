// Stand-in for androidx.camera view (PreviewTransformation, renamed): only the members the fragments call.
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public class PreviewTransform {
    public Rect cropRect;
    public int rotationDegrees;
    public int targetRotation;
    public Size resolution;
    public boolean frontCamera;
    public boolean hasCameraTransform;
    public Matrix sensorTransform;
}
