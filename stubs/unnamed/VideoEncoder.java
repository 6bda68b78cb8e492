// Stand-in for androidx.camera video (EncoderImpl, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

public class VideoEncoder {
    public EncoderInput input;

    public VideoEncoder(Executor executor, EncoderSpec spec, int mode) throws EncoderInitException {
        throw new UnsupportedOperationException();
    }
}
