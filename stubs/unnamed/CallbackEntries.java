// Stand-in for Glide (EngineJob.ResourceCallbacksAndExecutors, renamed): only the members the fragments call.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CallbackEntries {
    public final List<CallbackEntry> entries = new ArrayList<>();
}
