// Stand-in for androidx.camera (camera-video, a renamed EncoderImpl, minified name): only the members the fragments call.
package unnamed;

/** An encoder. */
public class xu1 {
}
