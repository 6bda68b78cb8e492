// Stand-in for androidx.media3 (common, a renamed TrackGroup): only the members the fragments call.
package unnamed;

/** A group of tracks of the same content. */
public class MediaTrackGroup {
    /** The number of tracks. */
    public int length;
}
