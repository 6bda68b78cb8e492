// Stand-in for androidx.camera (camera-video, a renamed Encoder.EncoderInput, minified name): only the members the fragments call.
package unnamed;

/** The input side of an encoder. */
public interface eu1 {
}
