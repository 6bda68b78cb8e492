// Stand-in for RxAndroidBle (ScanSetup result, minified): only the members the fragments call.
package unnamed;

public class qf2 {
}
