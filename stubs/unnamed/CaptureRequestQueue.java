// Stand-in for androidx.camera (camera-core TakePictureManager, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CaptureRequestQueue {
    public final List<RequestCallbacks> activeRequests = new ArrayList<>();
}
