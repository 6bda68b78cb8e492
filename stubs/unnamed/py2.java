// Stand-in for CameraX (renamed, minified): only the members the fragments call.
package unnamed;

/** An image analyzer (ImageAnalysis.Analyzer): k is called for each frame. */
public interface py2 {
    void k(ix5 imageProxy);
}
