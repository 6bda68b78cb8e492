// Stand-in for androidx.media3 (exoplayer, a renamed TrackSelectorResult): only the members the fragments call.
package unnamed;

/** The track selections (a TrackChoice[]) for each renderer slot. */
public abstract class SelectionResult {
    public Object selections;

    public abstract boolean isRendererEnabled(int index);
}
