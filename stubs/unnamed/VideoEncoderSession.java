// Stand-in for androidx.camera video (VideoEncoderSession, renamed): only the members the fragments call.
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public class VideoEncoderSession {
    public EncoderFactory encoderFactory;
    public Executor executor;
    public VideoEncoder encoder;
    public Surface surface;
    public Executor surfaceExecutor;
    public int state;
}
