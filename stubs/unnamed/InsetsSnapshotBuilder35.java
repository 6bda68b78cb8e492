// Stand-in for AndroidX core's WindowInsetsCompat builder for API 35 (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilder35 extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilder35(InsetsSnapshot source) {
        super(source);
    }
}
