// Stand-in for androidx.media3 exoplayer (DefaultTrackSelector's track info, renamed): only the members the fragments call.
package unnamed;

/**
 * Holds the seven constructor values unchanged; nothing here scores or compares tracks.
 */
public class TrackCandidate {
    public final int rendererIndex;
    public final MediaGroup group;
    public final int trackIndex;
    public final SelectionParameters parameters;
    public final int support;
    public final String language;
    public final String keys;

    public TrackCandidate(int rendererIndex, MediaGroup group, int trackIndex, SelectionParameters parameters,
            int support, String language, String keys) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
        this.keys = keys;
    }
}
