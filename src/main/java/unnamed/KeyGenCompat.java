/*
 * API 30 key settings for the biometric login key: every use of the key needs a strong biometric
 * authentication (timeout 0).
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

public final class KeyGenCompat {
    private KeyGenCompat() {
    }

    public static void applyAuthParameters(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG);
    }
}
