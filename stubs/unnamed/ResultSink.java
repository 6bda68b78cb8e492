// Stand-in for RxAndroidBle (InternalScanResultCreator, renamed): only the members the fragments call.
package unnamed;

public class ResultSink {
}
