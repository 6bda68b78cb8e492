// Stand-in for AndroidX core's WindowInsetsCompat builder for API 31 (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilder31 extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilder31(InsetsSnapshot source) {
        super(source);
    }
}
