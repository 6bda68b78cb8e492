// Stand-in for AndroidX core's WindowInsetsCompat builder for API 30 (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilder30 extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilder30(InsetsSnapshot source) {
        super(source);
    }
}
