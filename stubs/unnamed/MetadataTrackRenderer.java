// Stand-in for androidx.media3 (exoplayer, a renamed MetadataRenderer): only the members the fragments call.
package unnamed;

/** A renderer of metadata tracks. */
public abstract class MetadataTrackRenderer extends RendererBase {
}
