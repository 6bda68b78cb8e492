// Stand-in for androidx.media3 (exoplayer, a renamed DrmSession): only the members the fragments call.
package unnamed;

import java.util.UUID;

/** A DRM session. */
public interface DrmSessionReference {
    void acquire(DrmEventListener eventDispatcher);

    void release(DrmEventListener eventDispatcher);

    int getState();

    DrmSessionManagerRef getManager();

    MediaCryptoHolder getMediaCrypto();

    UUID getUuid();

    boolean isSupportedMimeType(String mimeType);

    boolean requiresSecureDecoder();
}
