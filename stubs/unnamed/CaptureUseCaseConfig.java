// Stand-in for androidx.camera (camera-video, a renamed VideoCaptureConfig): only the members the fragments call.
package unnamed;

/** The configuration of a video capture use case. */
public final class CaptureUseCaseConfig {
    public static final String MODE_OPTION = "videoCapture.mode";

    public final OptionsSnapshot config;

    public CaptureUseCaseConfig(OptionsSnapshot config) {
        this.config = config;
    }
}
