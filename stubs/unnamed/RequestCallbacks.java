// Stand-in for androidx.camera (camera-core RequestWithCallback, renamed): only the members the fragments call.
package unnamed;

public class RequestCallbacks {
    public boolean aborted;
    public CaptureResultDispatcher dispatcher;
    public Completer captureCompleter;
    public boolean complete;

    public void markComplete() {
        complete = true;
    }
}
