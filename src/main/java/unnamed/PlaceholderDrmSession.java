/*
 * Stands in as a DRM session that does nothing: acquire and release are empty, it exposes no
 * crypto object, reports state 1 and the ClearKeyUuid UUID, needs no secure decoder and supports
 * no MIME type.
 */
package unnamed;

import java.util.UUID;

public final class PlaceholderDrmSession implements DrmSessionReference {
    /**
     * Returned unchanged by getManager; the constructor does not check it for null.
     */
    public final DrmSessionManagerRef manager;

    public PlaceholderDrmSession(DrmSessionManagerRef drmSessionManagerRef) {
        this.manager = drmSessionManagerRef;
    }

    @Override // unnamed.DrmSessionReference
    public final void acquire(DrmEventListener drmEventListener) {
    }

    @Override // unnamed.DrmSessionReference
    public final DrmSessionManagerRef getManager() {
        return this.manager;
    }

    @Override // unnamed.DrmSessionReference
    public final MediaCryptoHolder getMediaCrypto() {
        return null;
    }

    @Override // unnamed.DrmSessionReference
    public final int getState() {
        return 1;
    }

    @Override // unnamed.DrmSessionReference
    public final UUID getUuid() {
        return ClearKeyUuid.UUID;
    }

    @Override // unnamed.DrmSessionReference
    public final boolean isSupportedMimeType(String mimeType) {
        return false;
    }

    @Override // unnamed.DrmSessionReference
    public final void release(DrmEventListener drmEventListener) {
    }

    @Override // unnamed.DrmSessionReference
    public final boolean requiresSecureDecoder() {
        return false;
    }
}
