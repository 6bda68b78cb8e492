// Stand-in for androidx.media3 (ExoPlayer, a renamed holder of the player the analytics events are sent for): only the members the fragments call.
package unnamed;

/** Holds the object whose analytics source receives the deferred events. */
public class KeyHasher {
    public Object host;
}
