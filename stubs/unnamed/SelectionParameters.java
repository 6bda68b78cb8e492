// Stand-in for androidx.media3 exoplayer (DefaultTrackSelector.Parameters, renamed): only the members the fragments call.
package unnamed;

public class SelectionParameters {
}
