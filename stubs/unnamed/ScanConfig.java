// Stand-in for RxAndroidBle (ScanSettings, renamed; the scan view model's config shares the name): only the members the fragments call.
package unnamed;

public class ScanConfig {
    public final int scanMode;
    public final int callbackType;
    public final long reportDelay;
    public final int matchMode;
    public final int matchCount;
    public final boolean legacy;
    public final boolean checkLocation;
    public int maxLength;

    public ScanConfig(int scanMode, int callbackType, long reportDelay, int matchMode, int matchCount, boolean legacy, boolean checkLocation) {
        this.scanMode = scanMode;
        this.callbackType = callbackType;
        this.reportDelay = reportDelay;
        this.matchMode = matchMode;
        this.matchCount = matchCount;
        this.legacy = legacy;
        this.checkLocation = checkLocation;
    }
}
