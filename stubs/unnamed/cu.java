// Stand-in for a lambda class of expo-camera (renamed): only the members the fragments call.
package unnamed;

/** Hands the barcodes found to the analyzer's listener with the frame's width and height. */
public class cu {
    public final BarcodeAnalyzer analyzer;
    public final int width;
    public final int height;

    public cu(BarcodeAnalyzer analyzer, int width, int height) {
        this.analyzer = analyzer;
        this.width = width;
        this.height = height;
    }
}
