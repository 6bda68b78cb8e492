// Stand-in for androidx.media3 (exoplayer-dash, a renamed PlayerEmsgHandler): only the members the fragments call.
package unnamed;

import android.os.Handler;

/** Decodes DASH event messages and posts the ones it handles to its handler. */
public class EmsgHandler {
    public EventDecoder decoder;
    public Handler handler;

    /** Decodes a metadata sample into a list of entries, or null. */
    public interface EventDecoder {
        MetadataList decode(SampleBuffer buffer);
    }
}
