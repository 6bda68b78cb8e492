// Stand-in for a renamed library class (a ScanViewModel part) and androidx.media3 (exoplayer, a renamed video sink
// host of the video renderer; the same name serves both roles): only the members the fragments call.
package unnamed;

public class RendererHost {
    /** The sink (a BufferStore). */
    public Object sink;
    /** The last output format (a VideoFormat), or null. */
    public Object format;
}
