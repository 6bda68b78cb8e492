// Stand-in for RxAndroidBle (ScanFilter, renamed): only the members the fragments call.
package unnamed;

public class ScanFilterSpec {
    public static final ScanFilterSpec EMPTY = new ScanFilterSpec();
}
