// Stand-in for androidx.media3 common (Tracks.EMPTY, renamed): only the members the fragments call.
package unnamed;

public class DefaultTimeline {
    public static final DefaultTimeline DEFAULT = new DefaultTimeline();
}
