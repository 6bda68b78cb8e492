// Stand-in for androidx.media3 (decoder, a renamed MetadataInputBuffer): only the members the fragments call.
package unnamed;

/** A decoder input buffer for metadata samples. */
public class SampleBuffer extends DecoderInputBuffer {
    public SampleBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    /** Makes the written data readable from its start. */
    public void flip() {
        if (data != null) {
            data.flip();
        }
    }
}
