// Stand-in for androidx.media3 common (TrackGroup, renamed): only the members the fragments call.
package unnamed;

public class MediaGroup {
    public int length;
}
