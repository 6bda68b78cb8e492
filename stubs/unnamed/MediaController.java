// Stand-in for androidx.media3 (session, a renamed MediaController): only the members the fragments call.
package unnamed;

/** A controller of a session's player; the calls a single-period timeline reads. */
public abstract class MediaController {
    public abstract MediaItem getMediaItem();

    public abstract boolean isDynamic();

    public abstract boolean isLiveStream();

    public abstract boolean hasLiveConfiguration();

    public abstract long getDurationMs();
}
