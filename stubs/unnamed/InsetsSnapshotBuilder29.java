// Stand-in for AndroidX core's WindowInsetsCompat builder for API 29 (renamed): only the members the app calls.
package unnamed;

public class InsetsSnapshotBuilder29 extends InsetsSnapshotBuilder {
    public InsetsSnapshotBuilder29(InsetsSnapshot source) {
        super(source);
    }
}
