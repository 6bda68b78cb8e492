// Stand-in for androidx.media3 (common, a renamed MediaItem.LiveConfiguration): only the members the fragments call.
package unnamed;

/** Live playback settings; UNSET leaves every value unset. */
public class LiveConfiguration {
    public static final LiveConfiguration UNSET = new LiveConfiguration();
}
