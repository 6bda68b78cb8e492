/*
 * Looks up an encoder's MediaCodecInfo for a MIME type and keeps up to ten results in a shared
 * LruCache, synchronizing on the cache for every access.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.util.LruCache;

import java.io.IOException;

public abstract class EncoderInfoCache {
    public static final LruCache encoderInfoCache = new LruCache(10);

    // Returns the codec info of the encoder created for the MIME type, cached per type.
    public static final MediaCodecInfo getEncoderInfo(String mimeType) throws EncoderException {
        LruCache cache = encoderInfoCache;
        Object cached;
        synchronized (cache) {
            cached = cache.get(mimeType);
        }
        if (cached != null) {
            return (MediaCodecInfo) cached;
        }
        // On a miss, an encoder is created only to read its info and is released in the finally
        // block. Creation failures are wrapped in EncoderException, and concurrent misses may each
        // create an encoder.
        MediaCodec codec;
        try {
            codec = MediaCodec.createEncoderByType(mimeType);
        } catch (IOException e) {
            throw new EncoderException(e);
        } catch (IllegalArgumentException e) {
            throw new EncoderException(e);
        }
        try {
            MediaCodecInfo codecInfo = codec.getCodecInfo();
            synchronized (cache) {
                cache.put(mimeType, codecInfo);
            }
            return codecInfo;
        } finally {
            codec.release();
        }
    }
}
