// Stand-in for androidx.media3 (common, a renamed AdPlaybackState): only the members the fragments call.
package unnamed;

/** The ad groups of a period; NONE has none. */
public class AdPlaybackState {
    public static final AdPlaybackState NONE = new AdPlaybackState();
}
