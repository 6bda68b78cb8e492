// Stand-in for androidx.media3 (common, C.CLEARKEY_UUID): only the members the fragments call.
package unnamed;

import java.util.UUID;

public final class ClearKeyUuid {
    /** The ClearKey DRM scheme UUID. */
    public static final UUID UUID = new UUID(0xE2719D58A985B3C9L, 0x781AB030AF78D30EL);

    private ClearKeyUuid() {
    }
}
