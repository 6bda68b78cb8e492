// Stand-in for androidx.media3 (exoplayer, a renamed ExoTrackSelection): only the members the fragments call.
package unnamed;

/** A selection of tracks from a group. */
public interface TrackChoice {
    int length();

    Format getFormat(int index);
}
