// Stand-in for RxAndroidBle (AndroidScanObjectsConverter, renamed): only the members the fragments call.
package unnamed;

public class TaskExecutor {
}
