// Stand-in for RxAndroidBle (ScanOperationApi21, renamed): only the members the fragments call.
package unnamed;

public class ScanSetup {
    public final CallbackHandler callbackHandler;
    public final ResultSink resultSink;
    public final TaskExecutor executor;
    public final ScanConfig settings;
    public final DirectionalityHelper filterHolder;
    public final ScanFilterSpec[] emulatedFilters;

    public ScanSetup(CallbackHandler callbackHandler, ResultSink resultSink, TaskExecutor executor, ScanConfig settings, DirectionalityHelper filterHolder, ScanFilterSpec[] emulatedFilters) {
        this.callbackHandler = callbackHandler;
        this.resultSink = resultSink;
        this.executor = executor;
        this.settings = settings;
        this.filterHolder = filterHolder;
        this.emulatedFilters = emulatedFilters;
    }
}
