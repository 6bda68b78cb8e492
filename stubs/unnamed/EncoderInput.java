// Stand-in for androidx.camera video (EncoderImpl's Encoder.EncoderInput, renamed): only the members the fragments call.
package unnamed;

public interface EncoderInput {
}
