// Stand-in for androidx.media3 exoplayer (DefaultTrackSelector's track info factory, renamed): only the members the fragments call.
package unnamed;

public interface ActionListener {
    ItemSequence buildArray(int rendererIndex, MediaGroup group, int[] support);
}
