// Stand-in for androidx.camera video (Encoder.SurfaceInput, renamed): only the members the fragments call.
package unnamed;

import android.view.Surface;

public interface SurfaceInput extends EncoderInput {
    Surface getSurface();
}
