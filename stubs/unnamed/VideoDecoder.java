// Stand-in for androidx.media3 (exoplayer, a renamed MediaCodecAdapter): only the members the fragments call.
package unnamed;

/** A video decoder's output side. */
public interface VideoDecoder {
    void dropOutputBuffer(int index);
}
