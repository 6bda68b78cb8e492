// Stand-in for androidx.camera video (VideoEncoderConfig, renamed): only the members the fragments call.
package unnamed;

public class EncoderSpec {
}
