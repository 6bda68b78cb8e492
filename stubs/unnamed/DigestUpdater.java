// Stand-in for Glide (Option.CacheKeyUpdater, renamed): only the members the fragments call.
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
