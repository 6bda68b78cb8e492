// Stand-in for androidx.media3 (exoplayer, a renamed decoded output buffer of the video renderer): only the members the fragments call.
package unnamed;

/** One decoded buffer: its index on the decoder and the output it goes to. */
public class BufferHolder {
    public VideoOutput output;
    public VideoDecoder decoder;
    public int index;
}
