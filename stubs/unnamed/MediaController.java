// Stand-in for androidx.media3 (session, a renamed MediaController / Player; the name DispatchAdapter uses too): only
// the members the fragments call.
package unnamed;

/** A controller of a session's player. */
public interface MediaController {
    void update(PlaybackParameters parameters);

    MediaItem getMediaItem();

    boolean isDynamic();

    boolean isLiveStream();

    boolean hasLiveConfiguration();

    long getDurationMs();
}
