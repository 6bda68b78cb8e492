// Stand-in for AndroidX core's WindowInsetsCompat builder for API 34 (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilder34 extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilder34(InsetsSnapshot source) {
        super(source);
    }
}
