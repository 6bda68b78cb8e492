// Stand-in for androidx.camera (camera-video AudioSource, renamed): only the members the fragments call.
package unnamed;

public class AudioSource {
}
