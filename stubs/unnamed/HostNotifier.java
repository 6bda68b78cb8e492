// Stand-in for androidx.media3 (exoplayer, a renamed video sink listener lambda, one class for several kinds): only the members the fragments call.
package unnamed;

/** Kind 0 tells the host a first frame was rendered, kind 1 that a frame was dropped. */
public final class HostNotifier implements Runnable {
    public final RendererHost host;
    public final int kind;

    public HostNotifier(RendererHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The stand-in host has no listeners, so there is no one to tell. */
    @Override
    public void run() {
    }
}
