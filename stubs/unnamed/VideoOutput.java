// Stand-in for androidx.media3 (exoplayer, a renamed MediaCodecVideoRenderer): only the members the fragments call.
package unnamed;

/** Renders or skips decoded video buffers. */
public interface VideoOutput {
    void renderOutputBuffer(VideoDecoder decoder, int index, long releaseTimeNs);

    void skipFrames(int droppedInputBufferCount, int droppedDecoderBufferCount);
}
