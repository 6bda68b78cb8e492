// Stand-in for androidx.camera (camera-core ProcessingRequest, renamed): only the members the fragments call.
package unnamed;

public class ProcessingRequestState {
    public int requestId;
    public RequestCallbacks callbacks;
}
