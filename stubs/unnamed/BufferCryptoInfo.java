// Stand-in for androidx.media3 (CryptoInfo, renamed): only the members the fragments call.
package unnamed;

import android.media.MediaCodec;

public class BufferCryptoInfo {
    public MediaCodec.CryptoInfo cryptoInfo;
}
