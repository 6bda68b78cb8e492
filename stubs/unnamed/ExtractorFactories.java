// Stand-in for androidx.media3 (extractor, a renamed holder of the default extractor factory): only the members the fragments call.
package unnamed;

public final class ExtractorFactories {
    public static final Object DEFAULT = new Object();

    private ExtractorFactories() {
    }
}
