// Stand-in for Glide (EngineJob.ResourceCallbackAndExecutor, renamed): only the members the fragments call.
package unnamed;

import java.util.concurrent.Executor;

/** A request and the executor its callback runs on; equal when the requests are equal. */
public class CallbackEntry {
    public final ImageRequest request;
    public final Executor executor;

    public CallbackEntry(ImageRequest request, Executor executor) {
        this.request = request;
        this.executor = executor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry && ((CallbackEntry) other).request.equals(request);
    }

    @Override
    public int hashCode() {
        return request.hashCode();
    }
}
