// Stand-in for androidx.media3 common (CueGroup.EMPTY_TIME_ZERO, renamed): only the members the fragments call.
package unnamed;

public class DefaultTrackInfo {
    public static final DefaultTrackInfo DEFAULT = new DefaultTrackInfo();
}
