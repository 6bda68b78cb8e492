// Stand-in for androidx.media3 (exoplayer, a renamed DrmSessionEventListener.EventDispatcher): only the members the fragments call.
package unnamed;

/** Sends DRM session events. */
public class DrmEventListener {
}
