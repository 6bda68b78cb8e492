// Stand-in for androidx.media3 (exoplayer, a renamed DrmSessionManager): only the members the fragments call.
package unnamed;

/** Makes DRM sessions. */
public class DrmSessionManagerRef {
}
