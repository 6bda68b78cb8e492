// Stand-in for AndroidX core's WindowInsetsCompat builder for API Legacy (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilderLegacy extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilderLegacy(InsetsSnapshot source) {
        super(source);
    }
}
