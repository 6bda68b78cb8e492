// Stand-in for Glide (SingleRequest, renamed): only the members the fragments call.
package unnamed;

public class ImageRequest {
    public final StateVerifier stateVerifier = new StateVerifier();
    public final Object requestLock = new Object();

    public void onLoadFailed(Exception failure, int logLevel) {
    }
}
