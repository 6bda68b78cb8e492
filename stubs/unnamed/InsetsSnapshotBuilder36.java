// Stand-in for AndroidX core's WindowInsetsCompat builder for API 36 (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilder36 extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilder36(InsetsSnapshot source) {
        super(source);
    }
}
