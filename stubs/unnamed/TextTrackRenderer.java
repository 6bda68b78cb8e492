// Stand-in for androidx.media3 (exoplayer, a renamed TextRenderer): only the members the fragments call.
package unnamed;

/** A renderer of text tracks. */
public abstract class TextTrackRenderer extends RendererBase {
    public long finalStreamEndPositionUs;
}
